/*
 * Checks that FavoritesHandlerRegistry gives, for every FavoritesType, a handler bound to that
 * type. It also checks that repeated calls on the shared instance return the same object, and that
 * a subclass overriding handlerClass gets handlers of that class.
 */
package com.lanmetra.thechurchapp.handlers.favorites

import java.lang.reflect.Type
import org.junit.Assert.*
import org.junit.Test

class FavoritesHandlerRegistryTest {
    class ChurchFavoritesHandler(favoritesType: FavoritesType) : FavoritesHandler(favoritesType)

    @Test
    fun handsOutOneHandlerPerType() {
        val custom = object : FavoritesHandlerRegistry() {
            override fun handlerClass(): Type {
                return ChurchFavoritesHandler::class.java
            }
        }
        for (type in FavoritesType.values()) {
            val handler = FavoritesHandlerRegistry.getInstance().getHandler(type)!!
            assertEquals(type, handler.favoritesType)
            assertSame(handler, FavoritesHandlerRegistry.getInstance().getHandler(type))
            assertEquals(type, (custom.getHandler(type) as ChurchFavoritesHandler).favoritesType)
        }
    }
}
