package ru.torbetra.bus_core.api.gpay

import com.google.gson.annotations.SerializedName

/** Which payment methods the bus checkout accepts now; message explains a failure. */
data class BusPayMethodsAvailabilityResponse(
    @SerializedName("data") val data: PaymentMethodsStatus?,
    @SerializedName("message") val message: String?,
)

data class PaymentMethodsStatus(
    @SerializedName("googlePay") val isGooglePayAvailable: Boolean,
    @SerializedName("sbp") val isSbpAvailable: Boolean,
)
