package ru.torbetra.train.payment.gpay

import com.google.gson.annotations.SerializedName

/**
 * Запрос оплаты заказа через Google Pay
 */
data class GooglePayRequest(
    @SerializedName("orderHash")
    val orderHash: List<String>,
    @SerializedName("paymentData")
    val token: String,
    @SerializedName("merchantId")
    val merchantId: String,
    @SerializedName("transactionAmount")
    val price: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("isInsuranceIncluded")
    val isInsuranceIncluded: Boolean,
    @SerializedName("isMoneyBackIncluded")
    val isMoneyBackIncluded: Boolean,
    @SerializedName("certificate")
    val certificate: String
)
