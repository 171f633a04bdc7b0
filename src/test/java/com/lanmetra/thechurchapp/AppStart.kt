/*
 * Runs the live-chat launch without assertions. The intent that navigate started is taken from the
 * launching activity's shadow and used to build LiveChatActivity. The React view is then read back
 * as the first child of the content frame, and its component, launch options, action bar
 * visibility and both bar colours are printed.
 */
package com.lanmetra.thechurchapp

import android.app.Activity
import android.view.ViewGroup
import com.facebook.react.ReactRootView
import com.lanmetra.thechurchapp.handlers.liveChat.LiveChatActivity
import com.lanmetra.thechurchapp.handlers.liveChat.LiveChatHandler
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The start: opens the live-chat screen with -Dcommand under Robolectric and prints what it shows.
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val from = Robolectric.setupActivity(Activity::class.java)
        // A request code of -1 makes navigate use startActivity, and moduleCommand is null when no
        // command property is given.
        LiveChatHandler().apply { moduleCommand = System.getProperty("command") }.navigate(from, -1, 0)
        val activity = Robolectric.buildActivity(LiveChatActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ReactRootView
        println("React component: ${view.jsModuleName}, launch options: ${view.appProperties}")
        println("action bar shows: ${activity.actionBar!!.isShowing}")
        println("status bar: #%08X, navigation bar: #%08X".format(activity.window.statusBarColor, activity.window.navigationBarColor))
    }
}
