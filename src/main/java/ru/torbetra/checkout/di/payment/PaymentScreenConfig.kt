/*
 * Serializable arguments for the payment screen: the screen it was opened from, the purchase flow,
 * the payment data, and extra analytics params keyed by name.
 */
package ru.torbetra.checkout.di.payment

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.payment.domain.base.PaymentData
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

data class PaymentScreenConfig(
    val fromScreen: VisibleSource.Screen,
    val purchaseFlow: PurchaseFlow,
    val paymentData: PaymentData,
    val extraUserWayAnalyticsParams: Map<String, AnalyticsParam>
) : Serializable
