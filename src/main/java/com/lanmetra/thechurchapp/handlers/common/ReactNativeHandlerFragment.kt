/*
 * Shows a React component as the fragment's view. onCreateView starts the component that the
 * subclass names, passing the handler's authProviderId and moduleCommand as launch options. It
 * then registers the view with ReactPlatformBridge so that later commands reach it. onDestroyView
 * unregisters the view.
 */
package com.lanmetra.thechurchapp.handlers.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.react.ReactRootView
import com.lanmetra.thechurchapp.ReactPlatformBridge

abstract class ReactNativeHandlerFragment(handler: NavigationHandler? = null) : HandlerFragment(handler) {
    abstract fun getReactMainComponentName(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val reactHandler = handler as? ReactNativeHandler
        val launchOptions = Bundle()
        launchOptions.putString("authProviderId", reactHandler?.authProviderId)
        launchOptions.putString("moduleCommand", reactHandler?.moduleCommand)
        val rootView = ReactRootView(inflater.context)
        rootView.startReactApplication(getReactMainComponentName(), launchOptions)
        ReactPlatformBridge.rootView = rootView
        return rootView
    }

    override fun onDestroyView() {
        // Clears the bridge only while it still points at this view, so that a newer screen's
        // registration survives.
        if (ReactPlatformBridge.rootView === view) {
            ReactPlatformBridge.rootView = null
        }
        super.onDestroyView()
    }
}
