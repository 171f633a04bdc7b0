/*
 * Keeps one favorites handler per favorites category, each built by reflection at construction
 * from the class that handlerClass returns, and hands them out by category through getHandler;
 * getInstance returns the app-wide registry.
 */
package com.lanmetra.thechurchapp.handlers.favorites

import com.lanmetra.util.Environment
import java.lang.reflect.Type

open class FavoritesHandlerRegistry {
    private val handlers = HashMap<String, FavoritesHandler?>()

    protected open fun handlerClass(): Type {
        return FavoritesHandler::class.java
    }

    init {
        // The returned type must be a FavoritesHandler class with a public constructor that takes
        // a single FavoritesType, or getConstructor throws NoSuchMethodException and construction
        // fails.
        @Suppress("UNCHECKED_CAST")
        val constructor =
            (handlerClass() as Class<FavoritesHandler>)
                .getConstructor(FavoritesType::class.java)

        handlers["apps"] =
            constructor.newInstance(FavoritesType.APPS)

        handlers["mediaItems"] =
            constructor.newInstance(FavoritesType.MEDIA_ITEMS)

        handlers["mediaSeries"] =
            constructor.newInstance(FavoritesType.MEDIA_SERIES)

    }


    fun getHandler(favoritesType: FavoritesType): FavoritesHandler? {
        return when (favoritesType) {
            FavoritesType.APPS -> handlers["apps"]
            FavoritesType.MEDIA_ITEMS -> handlers["mediaItems"]
            FavoritesType.MEDIA_SERIES -> handlers["mediaSeries"]
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): FavoritesHandlerRegistry {
            return Environment.shared.favoritesHandlerRegistry
        }
    }
}
