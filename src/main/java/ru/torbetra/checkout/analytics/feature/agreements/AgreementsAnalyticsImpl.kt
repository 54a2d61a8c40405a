/*
 * Single AgreementsAnalytics entry point that hands each call on to AnalyticsSender, together with
 * the UserWay and AppMetrica sources and the checkout screen analytics scope.
 */
package ru.torbetra.checkout.analytics.feature.agreements

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.agreements.appmetrica.AgreementsAnalyticsAppmetricaSource
import ru.torbetra.checkout.analytics.feature.agreements.userway.AgreementsAnalyticsUserWaySource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AgreementsAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: AgreementsAnalyticsUserWaySource,
    appmetricaSource: AgreementsAnalyticsAppmetricaSource,
) : AnalyticsSender<AgreementsAnalytics>(analyticsScope, userWaySource, appmetricaSource),
    AgreementsAnalytics {
    override fun sendAgreementAcceptClickEvent(analyticsName: String, isAccepted: Boolean) {
        // The block calls the same method with unchanged arguments, so every source it is applied
        // to gets an identical call. Which sources run is decided by AnalyticsSender.
        send { sendAgreementAcceptClickEvent(analyticsName, isAccepted) }
    }

    override fun sendAgreementErrorShowEvent(analyticsName: String) {
        send { sendAgreementErrorShowEvent(analyticsName) }
    }
}
