/*
 * Response wrapper holding an optional message and an optional error, both defaulting to null.
 */
package ru.torbetra.app_stores_services_api.data.push

data class PushApiResponse(val message: PushApiMessage? = null, val error: PushApiError? = null)
