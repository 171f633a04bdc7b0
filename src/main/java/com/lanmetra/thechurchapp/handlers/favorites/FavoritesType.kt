/*
 * The three kinds of favorites that a FavoritesHandler can be bound to.
 */
package com.lanmetra.thechurchapp.handlers.favorites

enum class FavoritesType {
    APPS,
    MEDIA_ITEMS,
    MEDIA_SERIES
}
