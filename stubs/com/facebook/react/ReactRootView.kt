// Stand-in for React Native's root view, whose JavaScript runtime does not run on the JVM: it shows
// the started component's name and keeps its launch options and the events emitted to it.
package com.facebook.react

import android.content.Context
import android.os.Bundle
import android.widget.TextView

class ReactRootView(context: Context) : TextView(context) {
    var jsModuleName: String? = null
    var appProperties: Bundle? = null
    val events = ArrayList<Pair<String, Any?>>()

    fun startReactApplication(moduleName: String, initialProperties: Bundle?) {
        jsModuleName = moduleName
        appProperties = initialProperties
        text = moduleName
    }

    fun emit(eventName: String, data: Any?) {
        events.add(eventName to data)
    }
}
