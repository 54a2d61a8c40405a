/*
 * The code was sent to a contact of the given type (email, phone or foreign_phone); a new one may be asked after the given seconds.
 */
package ru.torbetra.tutu_id_core.data.api.response.code

import com.google.gson.annotations.SerializedName

data class GetCodeWithContactTypeResponse(
    @SerializedName("contactType")
    val contactType: String,
    @SerializedName("retryAfter")
    val retryAfter: Long,
)
