/*
 * Pairs a message id with a status, and both default to null when absent.
 */
package ru.torbetra.app_stores_services_api.data.push

data class PushApiMessage(
    val id: String? = null,
    val status: String? = null
)
