/*
 * Feeds AuthDebugHandler JSON payloads through navigate and checks where its tokens land across
 * the root and current AppState instances. The guest token goes to the root's session constants.
 * The sap and access tokens reach both instances' users and sessions. Persistence applies to one
 * session only.
 */
package com.lanmetra.thechurchapp.handlers.internal.auth

import com.lanmetra.thechurchapp.AppState
import com.lanmetra.thechurchapp.auth.AuthSession
import com.lanmetra.thechurchapp.dataObjects.AppUser
import com.lanmetra.thechurchapp.handlers.common.NavigationHandler
import com.lanmetra.util.Environment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthDebugHandlerTest {
    private fun navigate(json: String) {
        NavigationHandler.gson.fromJson(json, AuthDebugHandler::class.java).navigate(RuntimeEnvironment.getApplication(), -1, 0)
    }

    @Test
    fun appliesTokens() {
        val instances = listOf(Environment.shared.appState.getRootInstance(), AppState.Instance())
        // The second instance becomes current, so the root and the current instance differ.
        Environment.shared.appState.setCurrentInstance(instances[1])
        // With the root's constants cleared, the later guest-token check shows that the handler
        // creates them.
        instances[0].sessionConstants = null
        for (instance in instances) {
            instance.appUser = AppUser()
            instance.authManager.session = AuthSession("provider-1")
        }
        val sessions = instances.map { it.authManager.session!! }
        // A payload without tokens persists neither session.
        navigate("{}")
        assertEquals(listOf(false, false), sessions.map { it.isPersisted })

        navigate("""{"tokens": {"guest_token": "g1", "sap_token": "s1", "access_token": "a1"}}""")
        assertEquals("g1", instances[0].sessionConstants!!.getGuestToken())
        assertEquals(listOf("s1", "s1"), instances.map { it.appUser!!.sapToken })
        assertEquals(listOf(true, true), sessions.map { it.isSignedIn })
        // When both instances have a session, only the current instance's session is persisted.
        assertEquals(listOf(false, true), sessions.map { it.isPersisted })

        // A null access token signs both sessions out.
        navigate("""{"tokens": {"access_token": null}}""")
        assertEquals(listOf(false, false), sessions.map { it.isSignedIn })

        // Without a current session the root's is the one persisted.
        instances[1].authManager.session = null
        sessions[0].isPersisted = false
        navigate("""{"tokens": {}}""")
        assertTrue(sessions[0].isPersisted)
    }
}
