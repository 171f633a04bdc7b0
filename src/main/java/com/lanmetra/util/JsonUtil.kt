/*
 * Reads a string member, giving null for a null object, an absent key or a JSON null.
 */
package com.lanmetra.util

import com.google.gson.JsonObject

object JsonUtil {
    fun getString(json: JsonObject?, key: String): String? {
        val element = json?.get(key)
        return if (element == null || element.isJsonNull) null else element.asString
    }
}
