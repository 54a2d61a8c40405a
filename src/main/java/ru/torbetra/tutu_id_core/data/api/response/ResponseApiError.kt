/*
 * Error body of the auth server: a string code, a message and, for limits, the seconds before a retry.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class ResponseApiError(
    @SerializedName("error")
    val data: Data,
) {
    data class Data(
        @SerializedName("code")
        val code: String,
        @SerializedName("message")
        val message: String?,
        @SerializedName("retryAfter")
        val retryAfter: Long?,
    )
}
