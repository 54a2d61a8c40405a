/*
 * Configures the shared UserWay tracker for the payment success screen and passes its analytics
 * dependencies to UserWayAnalyticsTracker unchanged.
 */
package ru.torbetra.checkout.analytics.payment_success.userway

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.checkout.di.payment_success.PaymentSuccessScreenConfig
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
internal class PaymentSuccessUserWayAnalyticsTracker @Inject constructor(
    analytics: Analytics,
    analyticParamsProvider: AnalyticParamsProvider,
    searchIdProvider: SearchIdProvider,
    config: PaymentSuccessScreenConfig,
) : UserWayAnalyticsTracker(
    analytics = analytics,
    analyticParamsProvider = analyticParamsProvider,
    searchIdProvider = searchIdProvider,
) {

    /**
     * The purchase flow is read from the screen config once, at construction, and stays fixed for
     * the tracker's lifetime within the screen scope.
     */
    private val purchaseFlow: PurchaseFlow = config.purchaseFlow

    override fun getPurchaseFlow(): PurchaseFlow = purchaseFlow
}
