/*
 * Keeps session state in Instance objects: a fixed root instance and an optional current one set
 * through setCurrentInstance. getCurrentInstance, and getAuthProviders through it, fall back to
 * the root whenever no current instance is set.
 */
package com.lanmetra.thechurchapp

import com.lanmetra.thechurchapp.auth.AuthManager
import com.lanmetra.thechurchapp.dataObjects.AppUser
import com.lanmetra.thechurchapp.dataObjects.SessionConstants

class AppState {
    class Instance {
        var sessionConstants: SessionConstants? = null
        var appUser: AppUser? = null
        val authManager = AuthManager()
    }

    private val rootInstance = Instance()
    private var currentInstance: Instance? = null

    fun getRootInstance(): Instance {
        return rootInstance
    }

    fun getCurrentInstance(): Instance {
        return currentInstance ?: rootInstance
    }

    fun setCurrentInstance(instance: Instance?) {
        currentInstance = instance
    }

    fun getAuthProviders(): Instance {
        return getCurrentInstance()
    }
}
