/*
 * Holds an error's optional message and its code, decoded from a response.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
data class ErrorInfoApiModel(
    val message: String?,
    val code: ErrorCodeApiModel = ErrorCodeApiModel.ERR_CODE_UNKNOWN
)
