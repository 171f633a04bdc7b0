/*
 * Activity that live chat navigation targets; its options menu is always shown.
 */
package com.lanmetra.thechurchapp.handlers.liveChat

import android.view.Menu
import com.lanmetra.thechurchapp.FragmentHostActivity

class LiveChatActivity : FragmentHostActivity() {
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
