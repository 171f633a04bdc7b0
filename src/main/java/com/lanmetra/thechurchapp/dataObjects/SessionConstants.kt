/*
 * Keeps a guest token behind a getter and setter; it is null until set.
 */
package com.lanmetra.thechurchapp.dataObjects

class SessionConstants {
    private var guestToken: String? = null

    fun getGuestToken(): String? {
        return guestToken
    }

    fun setGuestToken(token: String?) {
        guestToken = token
    }
}
