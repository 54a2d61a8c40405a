/*
 * Gson model of the addresses the payment page returns to on success, failure and cancel.
 */
package ru.torbetra.checkout.core.data.api.models.payment

import com.google.gson.annotations.SerializedName

class RedirectUrlApiModel(
    @SerializedName("success") val success: String,
    @SerializedName("fail") val fail: String,
    @SerializedName("cancel") val cancel: String,
)
