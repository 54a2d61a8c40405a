/*
 * The client id given to this device.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

data class ClientIdResponse(
    @SerializedName("clientId")
    val clientId: String,
)
