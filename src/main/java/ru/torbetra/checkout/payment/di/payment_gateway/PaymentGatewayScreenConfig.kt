/*
 * Parcelable, serializable settings of the payment gateway screen, holding its url in Base64Url
 * form and a native flag.
 */
package ru.torbetra.checkout.payment.di.payment_gateway

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import ru.torbetra.checkout.payment.domain.base.Base64Url

@Parcelize
@Serializable
data class PaymentGatewayScreenConfig(
    private val _url: Base64Url,
    val isNative: Boolean
) : Parcelable {

    /**
     * Computed from the wrapped value on each read, so only the wrapped form is stored.
     */
    val url get() = _url.decoded

    companion object {
        // Wraps the plain url into its Base64Url form
        operator fun invoke(url: String, isNative: Boolean) =
            PaymentGatewayScreenConfig(Base64Url.invoke(url), isNative)
    }
}
