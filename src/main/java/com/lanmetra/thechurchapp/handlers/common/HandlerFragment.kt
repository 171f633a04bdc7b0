/*
 * Base fragment whose open methods give FragmentHostActivity its defaults: plain theme builders,
 * no menu items, an allowed overflow menu and a shown action bar.
 */
package com.lanmetra.thechurchapp.handlers.common

import android.app.Fragment
import android.view.Menu
import com.lanmetra.util.Theme

open class HandlerFragment(val handler: NavigationHandler? = null) : Fragment() {
    open fun getThemeBuilderForTopBar(): Theme.Builder {
        return Theme.Builder()
    }

    open fun getThemeBuilderForBottomBar(): Theme.Builder {
        return Theme.Builder()
    }

    open fun addMenuItems(menu: Menu) {
    }

    open fun supportsKebabMenu(): Boolean {
        return true
    }

    open fun suppressMainToolbar(): Boolean {
        return false
    }
}
