package ru.torbetra.bus_core.api.order

import com.google.gson.annotations.SerializedName

/** Query of one order by its hash and external id. */
data class BusOrderRequest(
    @SerializedName("hash") val hash: String?,
    @SerializedName("externalId") val externalId: String?,
)
