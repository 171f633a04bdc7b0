/*
 * User data holding a nullable sapToken, null until it is assigned.
 */
package com.lanmetra.thechurchapp.dataObjects

class AppUser {
    var sapToken: String? = null
}
