/*
 * Holds the chosen server type and stand name on top of the endpoint URLs, with a setter for each.
 */
package ru.torbetra.network.api.config

interface ServerConfig : ServerEndpoints {

    val currentServerType: String

    val currentStandName: String

    fun setCurrentType(type: String)

    fun setCurrentName(name: String)

    companion object {
        const val PROD = "PROD"
        const val RC = "RC"
        const val CUSTOM = "CUSTOM"
    }
}
