/*
 * Why the server refused to open a native sign-in request.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

data class NotAuthorizeResponse(
    @SerializedName("reason")
    val reason: String,
)
