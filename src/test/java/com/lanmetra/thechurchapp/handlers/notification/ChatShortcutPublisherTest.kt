/*
 * Publishes chat shortcuts through ChatShortcutPublisher and reads them back from ShortcutManager.
 * Each push returns its id, and republishing chat-1 replaces it instead of adding a duplicate.
 * Every shortcut is long-lived with one person and is labelled with its chat title. A shortcut has
 * an icon only when a bitmap was given.
 */
package com.lanmetra.thechurchapp.handlers.notification

import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatShortcutPublisherTest {
    @Test
    fun pushesLongLivedShortcutsAndReplacesById() {
        val context = RuntimeEnvironment.getApplication()
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val intent = Intent(Intent.ACTION_VIEW)
        val youth = ChatShortcutPublisher("chat-1", "Youth group", "Anna", bitmap)
        assertEquals("chat-1", youth.pushShortcut(context, intent))
        assertEquals("Anna", youth.getCompatSender().name)
        assertEquals("chat-2", ChatShortcutPublisher("chat-2", "Choir", "Ben", null).pushShortcut(context, intent))
        // Pushing the same id again must still leave exactly two shortcuts.
        youth.pushShortcut(context, intent)

        val shortcuts = context.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.sortedBy { it.id }
        assertEquals(listOf("chat-1", "chat-2"), shortcuts.map { it.id })
        assertEquals(listOf("Youth group", "Choir"), shortcuts.map { it.shortLabel })
        assertTrue(shortcuts.all { it.isLongLived && it.persons!!.size == 1 })
        assertEquals(listOf(true, false), shortcuts.map { it.icon != null })
    }
}
