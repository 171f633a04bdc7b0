/*
 * Shows the React Native "LiveChat" component with black top and bottom bars, no menu items, no
 * kebab menu and the main toolbar hidden.
 */
package com.lanmetra.thechurchapp.handlers.liveChat

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Menu
import com.lanmetra.thechurchapp.handlers.common.NavigationHandler
import com.lanmetra.thechurchapp.handlers.common.ReactNativeHandlerFragment
import com.lanmetra.util.Theme

/**
 * LiveChatFragment is the fragment for the LiveChatHandler
 */
class LiveChatFragment : ReactNativeHandlerFragment {
    private lateinit var liveChatHandler: LiveChatHandler

    /**
     * This constructor leaves liveChatHandler uninitialized, so reading it then throws
     * UninitializedPropertyAccessException.
     */
    constructor() : super()

    @SuppressLint("ValidFragment")
    constructor(handler: NavigationHandler) : super(handler) {
        // The cast throws ClassCastException if the base class's handler is not a LiveChatHandler.
        liveChatHandler = this.handler as LiveChatHandler
    }

    override fun getThemeBuilderForBottomBar(): Theme.Builder {
        // Uses the same black styling as the top bar, so both bars match.
        return super.getThemeBuilderForBottomBar()
            .setStyle(null)
            .setPrimaryColor(Color.BLACK)
            .setSecondaryColor(Color.BLACK)
    }

    override fun getThemeBuilderForTopBar(): Theme.Builder {
        return super.getThemeBuilderForTopBar()
            .setStyle(null)
            .setPrimaryColor(Color.BLACK)
            .setSecondaryColor(Color.BLACK)
    }

    override fun addMenuItems(menu: Menu) {
    }

    override fun getReactMainComponentName(): String {
        return "LiveChat"
    }

    override fun supportsKebabMenu(): Boolean {
        return false
    }

    override fun suppressMainToolbar(): Boolean {
        return true
    }
}
