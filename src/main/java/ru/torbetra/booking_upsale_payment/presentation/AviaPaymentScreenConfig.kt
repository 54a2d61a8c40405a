/*
 * Serializable payment screen settings that travel inside an Intent; construction throws
 * IllegalArgumentException when the URL is empty.
 */
package ru.torbetra.booking_upsale_payment.presentation

import java.io.Serializable

data class AviaPaymentScreenConfig(
    val paymentGateUrl: String,
    val showSuccessPaymentScreen: Boolean = true
) : Serializable {

    init {
        require(paymentGateUrl.isNotEmpty())
    }

}
