/*
 * Reply of the payment status call: the cart's payment status string.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName

class PaymentStatusResponse(
    @SerializedName("data") val data: Data,
) {
    class Data(
        @SerializedName("status") val status: String,
    )
}
