/*
 * Maps the core model's purchase type onto the payment domain's purchase type of the same name,
 * one to one.
 */
package ru.torbetra.train.wizard.ui.main.order.confirmation

import ru.torbetra.train.core.model.application.PurchaseType
import ru.torbetra.train.payment.domain.PurchaseType as PaymentPurchaseType

fun PurchaseType.toPaymentPurchaseType(): PaymentPurchaseType = when (this) {
    PurchaseType.FULL -> PaymentPurchaseType.FULL
    PurchaseType.BOOKING -> PaymentPurchaseType.BOOKING
}
