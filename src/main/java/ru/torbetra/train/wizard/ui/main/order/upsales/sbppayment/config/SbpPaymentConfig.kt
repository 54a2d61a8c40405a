/*
 * Holds the payment block's starting settings as a Serializable value. The cashback percent,
 * cashback limit and promo URL are nullable and may be missing, while the price, passenger count,
 * tooltip and selected type are always present.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.config

import java.io.Serializable
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType

data class SbpPaymentConfig(
    val initialTotalPrice: Price,
    val passengersCount: Int,
    val cashbackPercents: Int?,
    val cashbackLimit: Int?,
    val tooltip: String,
    val selectedPaymentType: PaymentType,
    val promoDetailsUrl: String?
) : Serializable
