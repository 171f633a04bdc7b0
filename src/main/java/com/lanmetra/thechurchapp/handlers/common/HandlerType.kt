/*
 * Kinds of navigation handler; LiveChat is the only one.
 */
package com.lanmetra.thechurchapp.handlers.common

enum class HandlerType {
    LiveChat
}
