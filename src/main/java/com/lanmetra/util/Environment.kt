/*
 * A process-wide holder: shared is created lazily on first use and owns one AppState and one
 * favorites registry.
 */
package com.lanmetra.util

import com.lanmetra.thechurchapp.AppState
import com.lanmetra.thechurchapp.handlers.favorites.FavoritesHandlerRegistry

class Environment {
    val appState = AppState()
    val favoritesHandlerRegistry = FavoritesHandlerRegistry()

    companion object {
        val shared: Environment by lazy { Environment() }
    }
}
