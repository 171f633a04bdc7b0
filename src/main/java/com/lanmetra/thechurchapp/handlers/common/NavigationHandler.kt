/*
 * Describes a screen to open. navigate packs the handler into an intent for targetActivityClass,
 * and fromIntent on the receiving side rebuilds an object of the same subclass. That object's
 * getFragment then supplies what the host shows. In the base class getFragment returns null and
 * resetFragment does nothing.
 */
package com.lanmetra.thechurchapp.handlers.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lanmetra.thechurchapp.FragmentHostActivity

open class NavigationHandler {
    var type: HandlerType? = null
    var handlerName: String? = null

    open val targetActivityClass: Class<*>
        get() = FragmentHostActivity::class.java

    open fun getFragment(): HandlerFragment? {
        return null
    }

    open fun resetFragment() {
    }

    open fun shouldPopToMainTabsBeforeDeepLink(): Boolean {
        return true
    }

    /**
     * The handler travels in the intent as its class name and its @Expose fields.
     */
    open fun navigate(context: Context, requestCode: Int, flags: Int) {
        val intent = Intent(context, targetActivityClass)
            .addFlags(flags)
            .putExtra(EXTRA_CLASS, javaClass.name)
            .putExtra(EXTRA_JSON, gson.toJson(this))
        // A result is requested only from an Activity with a non-negative code, so -1 or a
        // non-Activity context starts the activity plainly.
        if (context is Activity && requestCode >= 0) {
            context.startActivityForResult(intent, requestCode)
        } else {
            context.startActivity(intent)
        }
    }

    companion object {
        private const val EXTRA_CLASS = "handlerClass"
        private const val EXTRA_JSON = "handlerJson"

        val gson: Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

        fun fromIntent(intent: Intent): NavigationHandler? {
            val className = intent.getStringExtra(EXTRA_CLASS) ?: return null
            return gson.fromJson(intent.getStringExtra(EXTRA_JSON), Class.forName(className)) as NavigationHandler
        }
    }
}
