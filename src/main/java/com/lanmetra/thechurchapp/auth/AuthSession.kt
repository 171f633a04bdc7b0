package com.lanmetra.thechurchapp.auth

class AuthSession(val providerId: String) {
    /**
     * Replaced whole by setToken; isSignedIn only follows it after refresh().
     */
    private var authToken: AuthToken? = null
    var isSignedIn = false
    var isPersisted = false

    fun setToken(token: AuthToken) {
        authToken = token
    }

    /**
     * Stands in for the sign-in service's answer: signed in exactly when an access token is held.
     */
    fun refresh() {
        isSignedIn = authToken?.accessToken != null
    }
}
