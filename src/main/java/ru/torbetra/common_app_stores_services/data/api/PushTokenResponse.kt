/*
 * Reply of the push token endpoint: a meta block with the status and, on failure, the errors.
 */
package ru.torbetra.common_app_stores_services.data.api

import com.google.gson.annotations.SerializedName

data class PushTokenResponse(
    @SerializedName("meta") val meta: Meta,
) {
    data class Meta(
        @SerializedName("status") val status: String,
        @SerializedName("errors") val errors: List<Error>?,
    )

    data class Error(
        @SerializedName("code") val code: String,
        @SerializedName("title") val title: String,
        @SerializedName("details") val details: String,
    )
}
