package ru.torbetra.orders_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model for an order's identity and state: web and order hashes, number, type, status type
 * and optional text, the paid booking upsale flag, and nullable upsales.
 */
data class EmpOrderResponse(
    @SerializedName("hash") val webOrderHash: String? = null,
    @SerializedName("orderHash") val orderHash: String,
    @SerializedName("orderNumber") val orderNumber: String,
    @SerializedName("type") val orderType: String?,
    @SerializedName("statusType") val statusType: String,
    @SerializedName("statusText") val statusText: String? = null,
    @SerializedName("withPaidBookingUpsale") val isWithPaidBookingUpsale: Boolean,
    @SerializedName("upsales") val upsales: Upsales?
)
