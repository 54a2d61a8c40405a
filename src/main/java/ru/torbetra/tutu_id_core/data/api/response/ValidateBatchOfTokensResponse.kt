/*
 * The access tokens that the server accepts among those sent.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class ValidateBatchOfTokensResponse(
    @SerializedName("validTokens")
    val validTokens: List<String>,
)
