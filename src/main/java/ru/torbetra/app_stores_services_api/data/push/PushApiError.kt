/*
 * Error holder for a response, whose text defaults to null when absent.
 */
package ru.torbetra.app_stores_services_api.data.push

data class PushApiError(val error: String? = null)
