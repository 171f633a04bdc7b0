/*
 * Describes the live chat destination. It opens LiveChatActivity with a single cached
 * LiveChatFragment. When already inside that activity, it sends its command to the React layer and
 * does not navigate again.
 */
package com.lanmetra.thechurchapp.handlers.liveChat

import android.content.Context
import com.lanmetra.thechurchapp.ReactPlatformBridge
import com.lanmetra.thechurchapp.handlers.common.HandlerFragment
import com.lanmetra.thechurchapp.handlers.common.HandlerType
import com.lanmetra.thechurchapp.handlers.common.ReactNativeHandler
import com.lanmetra.util.Environment

class LiveChatHandler : ReactNativeHandler() {
    private var fragment: HandlerFragment? = null

    init {
        this.type = HandlerType.LiveChat
        handlerName = JSON_VALUE
    }

    override fun getFragment(): HandlerFragment {
        // The fragment is created on first use and reused until resetFragment clears it.
        if (fragment == null) {
            fragment = LiveChatFragment(this)
        }
        return fragment!!
    }

    override val targetActivityClass: Class<*>
        get() = LiveChatActivity::class.java

    override fun navigate(context: Context, requestCode: Int, flags: Int) {
        // An auth provider id that is already set is kept. Otherwise the auth providers' current
        // session supplies it, and it stays null when there is no session.
        if (authProviderId == null) {
            authProviderId = Environment.shared.appState.getAuthProviders().authManager.session?.providerId
        }

        if (context is LiveChatActivity) {
            ReactPlatformBridge.sendCommand(moduleCommand)
        } else {
            super.navigate(context, requestCode, flags)
        }
    }

    override fun resetFragment() {
        fragment = null
    }

    override fun shouldPopToMainTabsBeforeDeepLink(): Boolean {
        return false
    }

    companion object {
        const val JSON_VALUE = "liveChat"
    }
}
