/*
 * Adds two exposed fields that travel in the intent and become React launch options.
 */
package com.lanmetra.thechurchapp.handlers.common

import com.google.gson.annotations.Expose

open class ReactNativeHandler : NavigationHandler() {
    @field:Expose
    var authProviderId: String? = null

    @field:Expose
    var moduleCommand: String? = null
}
