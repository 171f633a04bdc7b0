/*
 * Applies auth tokens from its JSON-deserialized "tokens" object to the app state when navigated
 * to, and opens no screen. navigate calls activateTokens, which handles the guest, SAP and access
 * tokens separately, each only when its key is present, and then marks a session as persisted. The
 * root and current app-state instances are both updated so they stay in step.
 */
package com.lanmetra.thechurchapp.handlers.internal.auth

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lanmetra.thechurchapp.auth.AuthToken
import com.lanmetra.thechurchapp.dataObjects.SessionConstants
import com.lanmetra.thechurchapp.handlers.common.NavigationHandler
import com.lanmetra.util.Environment
import com.lanmetra.util.JsonUtil

class AuthDebugHandler : NavigationHandler() {
    @field:Expose
    @field:SerializedName("tokens")
    var customTokens: JsonObject? = null

    override fun navigate(context: Context, requestCode: Int, flags: Int) {
        activateTokens()
    }

    private fun activateTokens() {
        // With no tokens object, nothing is changed, and no session is marked as persisted.
        if (customTokens == null) {
            return
        }

        if (customTokens!!.has("guest_token")) {
            val guestToken = JsonUtil.getString(customTokens, "guest_token")
            // Session constants are created on demand, on the root instance only, so a guest token
            // can be stored before any exist.
            if (Environment.shared.appState.getRootInstance().sessionConstants == null) {
                Environment.shared.appState.getRootInstance().sessionConstants = SessionConstants()
            }
            Environment.shared.appState.getRootInstance().sessionConstants!!.setGuestToken(guestToken)
        }

        if (customTokens!!.has("sap_token")) {
            val sapToken = JsonUtil.getString(customTokens, "sap_token")
            // Both instances must already have an appUser, or the non-null assertion throws.
            Environment.shared.appState.getRootInstance().appUser!!.sapToken = sapToken
            Environment.shared.appState.getCurrentInstance().appUser!!.sapToken = sapToken
        }

        if (customTokens!!.has("access_token")) {
            val accessToken = JsonUtil.getString(customTokens, "access_token")
            // A null result for a present key signs both sessions out, and no token is set.
            if (accessToken != null) {
                val token = AuthToken().apply {
                    this.accessToken = accessToken
                    this.tokenType = "Bearer"
                }
                Environment.shared.appState.getRootInstance().authManager.session?.setToken(token)
                Environment.shared.appState.getRootInstance().authManager.session?.refresh()
                Environment.shared.appState.getCurrentInstance().authManager.session?.setToken(token)
                Environment.shared.appState.getCurrentInstance().authManager.session?.refresh()
            } else {
                Environment.shared.appState.getRootInstance().authManager.session?.isSignedIn = false
                Environment.shared.appState.getCurrentInstance().authManager.session?.isSignedIn = false
            }
        }

        // The current instance's session wins, and the root one is used only as a fallback; if
        // both are null, nothing is persisted.
        var session = Environment.shared.appState.getCurrentInstance().authManager.session
        if (session == null) {
            session = Environment.shared.appState.getRootInstance().authManager.session
        }

        session?.isPersisted = true
    }
}
