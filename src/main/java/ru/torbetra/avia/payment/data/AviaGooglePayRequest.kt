/*
 * Request body that sends Google Pay payment data for an order. The token field is serialized
 * under the JSON name paymentData.
 */
package ru.torbetra.avia.payment.data

import com.google.gson.annotations.SerializedName

data class AviaGooglePayRequest(
    @SerializedName("orderHash")
    val orderHash: String? = null,
    @SerializedName("paymentData")
    val token: String? = null,
    @SerializedName("merchantId")
    val merchantId: String? = null,
    @SerializedName("transactionAmount")
    val transactionAmount: String? = null,
    @SerializedName("type")
    val type: String? = null,
)
