/*
 * Models a tooltip in the payment-methods reply, with its text, attach target, analytics name and
 * a showOnce flag.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName

class PaymentMethodsTooltipApiModel(
    @SerializedName("attachTo") val attachTo: String,
    @SerializedName("kind") val kind: String,
    @SerializedName("description") val description: String,
    @SerializedName("analyticName") val analyticName: String,
    @SerializedName("showOnce") val showOnce: Boolean
) {
    /**
     * kind is a plain String compared against these values, so any other server value still
     * deserializes.
     */
    object Kind {
        /** простое тексовое отображение */
        const val PAYMENT_METHOD_TOOLTIP_KIND_SIMPLE = "PAYMENT_METHOD_TOOLTIP_KIND_SIMPLE"
        const val PAYMENT_METHOD_TOOLTIP_KIND_UNKNOWN = "PAYMENT_METHOD_TOOLTIP_KIND_UNKNOWN"
    }
}
