/*
 * Turns each payment type into the string sent to analytics, with one case for each of the two
 * values.
 */
@file:JvmName("PaymentTypeAnalyticValueKt")

package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.analytics

import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType

fun PaymentType.toAnalyticName(): String =
    when (this) {
        PaymentType.SBP -> "fast_payment"
        PaymentType.CARD -> "card"
    }
