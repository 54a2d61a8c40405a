/*
 * Small string store of the user-way tracker, such as the last TutuId access token.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.storage

interface KeyValueStorage {
    /**
     * Returns an empty string for a key that was never written.
     */
    fun getString(key: String): String?

    fun putString(key: String, value: String?)
}
