/*
 * Holds one auth session, which stays null until one is assigned.
 */
package com.lanmetra.thechurchapp.auth

class AuthManager {
    var session: AuthSession? = null
}
