/*
 * Base favorites handler bound to one FavoritesType, given at construction.
 */
package com.lanmetra.thechurchapp.handlers.favorites

open class FavoritesHandler(val favoritesType: FavoritesType)
