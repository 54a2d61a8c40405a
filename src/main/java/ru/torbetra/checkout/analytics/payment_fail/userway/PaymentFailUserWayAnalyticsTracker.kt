/*
 * Adapts UserWayAnalyticsTracker to the payment fail screen. The injected Analytics, param
 * provider and search-id provider are passed straight to the base class. This subclass supplies
 * only the purchase flow.
 */
package ru.torbetra.checkout.analytics.payment_fail.userway

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenConfig
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * A [UserWayAnalyticsTracker] implementation for the payment fail screen.
 */
@ScreenScope
class PaymentFailUserWayAnalyticsTracker @Inject constructor(
    analytics: Analytics,
    analyticParamsProvider: AnalyticParamsProvider,
    searchIdProvider: SearchIdProvider,
    config: PaymentFailScreenConfig
) : UserWayAnalyticsTracker(
    analytics, analyticParamsProvider, searchIdProvider
) {

    /**
     * Read once from the config at construction, so it stays fixed for the tracker's screen-scoped
     * lifetime.
     */
    private val purchaseFlow: PurchaseFlow = config.purchaseFlow

    override fun getPurchaseFlow(): PurchaseFlow = purchaseFlow
}
