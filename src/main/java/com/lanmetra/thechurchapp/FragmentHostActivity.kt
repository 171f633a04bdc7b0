/*
 * Hosts the fragment that a NavigationHandler supplies. onCreate rebuilds the handler from the
 * launching intent and colours the status bar, action bar and title from the fragment's top-bar
 * theme, and the navigation bar from its bottom-bar theme. It then puts the fragment in place of
 * the whole content. onCreateOptionsMenu lets the same fragment fill the menu, and onDestroy asks
 * the handler to reset its fragment.
 */
package com.lanmetra.thechurchapp

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import com.lanmetra.thechurchapp.handlers.common.HandlerFragment
import com.lanmetra.thechurchapp.handlers.common.NavigationHandler

open class FragmentHostActivity : Activity() {
    private var handler: NavigationHandler? = null
    private var fragment: HandlerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = NavigationHandler.fromIntent(intent)
        // If the intent carries no handler, or the handler gives no fragment, the activity
        // finishes rather than showing an empty screen.
        val fragment = handler?.getFragment() ?: return finish()
        this.fragment = fragment

        val topBar = fragment.getThemeBuilderForTopBar().build()
        window.statusBarColor = topBar.primaryColor
        actionBar?.setBackgroundDrawable(ColorDrawable(topBar.primaryColor))
        // The span covers the whole title, so all of its text takes the top bar's secondary
        // colour.
        val barTitle = SpannableString(title)
        barTitle.setSpan(ForegroundColorSpan(topBar.secondaryColor), 0, barTitle.length, 0)
        title = barTitle
        window.navigationBarColor = fragment.getThemeBuilderForBottomBar().build().primaryColor
        if (fragment.suppressMainToolbar()) {
            actionBar?.hide()
        }

        fragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    // Without a kebab menu the fragment's items show as actions, not in the overflow.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val fragment = fragment ?: return false
        fragment.addMenuItems(menu)
        if (!fragment.supportsKebabMenu()) {
            for (i in 0 until menu.size()) {
                menu.getItem(i).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
        return true
    }

    override fun onDestroy() {
        handler?.resetFragment()
        super.onDestroy()
    }
}
