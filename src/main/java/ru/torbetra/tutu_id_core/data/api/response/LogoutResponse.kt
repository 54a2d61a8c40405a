/*
 * Answer to the logout request.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName("result")
    val result: String?,
)
