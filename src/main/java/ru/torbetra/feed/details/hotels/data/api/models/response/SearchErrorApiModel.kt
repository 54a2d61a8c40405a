/*
 * Search error from the API, with code, message and detail entries each allowed to be null.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchErrorApiModel (
    val code: Int?,
    val message: String?,
    val details: List<ErrorInfoApiModel>?,
)
