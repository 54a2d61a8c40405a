/*
 * The code was sent; a new one may be asked after the given seconds.
 */
package ru.torbetra.tutu_id_core.data.api.response.code

import com.google.gson.annotations.SerializedName

data class GetCodeResponse(
    @SerializedName("retryAfter")
    val retryAfter: Long,
)
