package com.lanmetra.thechurchapp

import com.facebook.react.ReactRootView

/**
 * Sends to the React component on screen, if any; ReactNativeHandlerFragment sets rootView.
 */
object ReactPlatformBridge {
    var rootView: ReactRootView? = null

    fun sendCommand(command: String?) {
        // Does nothing while no root view is set; the command goes out as a "command" event.
        rootView?.emit("command", command)
    }
}
