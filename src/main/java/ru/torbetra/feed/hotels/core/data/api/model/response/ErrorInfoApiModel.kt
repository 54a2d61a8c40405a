/*
 * Holds a server error's optional message and its code, which is ERR_CODE_UNKNOWN when the code is
 * absent.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ErrorInfoApiModel(
    val message: String?,
    val code: ErrorCodeApiModel = ErrorCodeApiModel.ERR_CODE_UNKNOWN
)
