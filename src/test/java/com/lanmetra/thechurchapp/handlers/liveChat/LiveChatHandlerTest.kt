/*
 * Follows one live-chat screen from launch to teardown. It navigates from a plain activity, builds
 * LiveChatActivity from the started intent, and checks the React component, launch options and bar
 * styling. A second navigate while the screen is up must send its command to the open view instead
 * of starting an activity. After destroy, the bridge must drop commands.
 */
package com.lanmetra.thechurchapp.handlers.liveChat

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import com.facebook.react.ReactRootView
import com.lanmetra.thechurchapp.ReactPlatformBridge
import com.lanmetra.thechurchapp.auth.AuthSession
import com.lanmetra.util.Environment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveChatHandlerTest {
    @Test
    fun opensLiveChatAndSendsLaterCommandsToIt() {
        // With no current instance, the root's session is the one in use, which is where the
        // expected provider-1 launch option comes from.
        Environment.shared.appState.setCurrentInstance(null)
        Environment.shared.appState.getRootInstance().authManager.session = AuthSession("provider-1")
        val from = Robolectric.setupActivity(Activity::class.java)
        LiveChatHandler().apply { moduleCommand = "open:42" }.navigate(from, -1, 0)
        val controller = Robolectric.buildActivity(LiveChatActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        val activity = controller.get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ReactRootView
        assertEquals("LiveChat", view.jsModuleName)
        assertEquals("open:42", view.appProperties!!.getString("moduleCommand"))
        assertEquals("provider-1", view.appProperties!!.getString("authProviderId"))
        assertFalse(activity.actionBar!!.isShowing)
        assertEquals(Color.BLACK, activity.window.statusBarColor)
        assertEquals(Color.BLACK, activity.window.navigationBarColor)

        val again = LiveChatHandler().apply { authProviderId = "own"; moduleCommand = "refresh" }
        again.navigate(activity, -1, 0)
        // The handler's own authProviderId is kept and not overwritten by the session's.
        assertEquals("own", again.authProviderId)
        assertEquals(listOf("command" to "refresh"), view.events)
        assertNull(shadowOf(activity).nextStartedActivity)

        controller.destroy()
        ReactPlatformBridge.sendCommand("late")
        assertEquals(1, view.events.size)
        // An activity built without a handler in its intent finishes at once.
        assertTrue(Robolectric.buildActivity(LiveChatActivity::class.java).setup().get().isFinishing)
    }
}
