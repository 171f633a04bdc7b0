/*
 * Token fields; AuthSession counts a non-null accessToken as signed in.
 */
package com.lanmetra.thechurchapp.auth

class AuthToken {
    var accessToken: String? = null
    var tokenType: String? = null
}
