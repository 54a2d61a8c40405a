/*
 * Pairs a nullable list of PayMethodItem entries with a nullable SbpPromotion, each left null when
 * absent.
 */
package ru.torbetra.train.wizard.domain.main.order.paymentmethods

import ru.torbetra.train.core.api.payments.PayMethodItem
import ru.torbetra.train.core.api.payments.SbpPromotion

data class PaymentMethodsData(
    val paymentMethods: List<PayMethodItem>?,
    val sbpPromotion: SbpPromotion?,
)
