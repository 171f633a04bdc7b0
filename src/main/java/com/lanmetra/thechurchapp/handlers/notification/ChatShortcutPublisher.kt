/*
 * Builds a chat sender as both a platform person and an AndroidX compat person, from the same name
 * and optional bitmap. It also publishes a long-lived dynamic shortcut for the conversation.
 * getCompatSender exposes the compat form, and pushShortcut uses the platform form, so both
 * describe the same sender. The shortcut calls need API 30 or later.
 */
package com.lanmetra.thechurchapp.handlers.notification

import android.app.Person
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import androidx.core.graphics.drawable.IconCompat
import androidx.core.app.Person as CompatPerson

/**
 * ChatShortcutPublisher will be responsible for a push notification's sender.
 * It has the functionality to set long-lived shortcuts for the sender.
 *
 * Sender in this context represents the people or group.
 */
class ChatShortcutPublisher(id: String, name: String, senderName: String, senderIcon: Bitmap?) {
    private val shortcutId: String = id
    private val shortcutLabel: String = name
    private val compatSender: CompatPerson

    private val sender: Person

    init {
        sender = Person.Builder()
            .setName(senderName)
            .setIcon(if (senderIcon != null) Icon.createWithBitmap(senderIcon) else null)
            .build()

        compatSender = CompatPerson.Builder()
            .setName(senderName)
            .setIcon(if (senderIcon != null) IconCompat.createWithBitmap(senderIcon) else null)
            .build()
    }

    fun getCompatSender(): CompatPerson {
        return compatSender
    }

    fun pushShortcut(context: Context, intent: Intent): String {
        val shortcutBuilder = ShortcutInfo.Builder(context, shortcutId)
        shortcutBuilder.setLongLived(true)

        shortcutBuilder.setIntent(intent)

        shortcutBuilder.setPerson(sender)

        shortcutBuilder.setShortLabel(shortcutLabel)
        if (sender.icon != null) {
            shortcutBuilder.setIcon(sender.icon)
        }

        val shortcut = shortcutBuilder.build()

        val shortcutManager = context.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
        // Pushing with an id that is already published updates that shortcut, so repeated calls do
        // not create duplicates.
        shortcutManager.pushDynamicShortcut(shortcut)

        // This is the id given to the constructor.
        return shortcut.id
    }
}
