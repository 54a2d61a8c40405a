package ru.torbetra.train.payment.gpay

import com.google.gson.annotations.SerializedName

/**
 * Ответ на оплату через Google Pay: [data] есть только у успешной оплаты, иначе сообщение в [userMessage]
 */
data class GooglePayResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("userMessage")
    val userMessage: String? = null
) {
    data class Data(
        @SerializedName("paymentId")
        val paymentId: String
    )
}
