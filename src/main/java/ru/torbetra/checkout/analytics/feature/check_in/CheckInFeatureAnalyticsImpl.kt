/*
 * Routes each check-in analytics call through the shared AnalyticsSender base. That base is built
 * with the checkout analytics scope plus the UserWay and AppMetrica sources, and both sources
 * implement CheckInFeatureAnalytics. Every override just wraps its call as a function of
 * CheckInFeatureAnalytics and hands it to send. A new event must therefore be added to the
 * interface, to both sources and here.
 */
package ru.torbetra.checkout.analytics.feature.check_in

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.check_in.appmetrica.CheckInAnalyticsAppMetricaSource
import ru.torbetra.checkout.analytics.feature.check_in.userway.CheckInAnalyticsUserWaySource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CheckInFeatureAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: CheckInAnalyticsUserWaySource,
    appMetricaSource: CheckInAnalyticsAppMetricaSource
) : AnalyticsSender<CheckInFeatureAnalytics>(
    analyticsScope,
    userWaySource,
    appMetricaSource
), CheckInFeatureAnalytics {

    override fun sendTimeFieldClickEvent() {
        send(CheckInFeatureAnalytics::sendTimeFieldClickEvent)
    }

    override fun sendTimeSelectedClickEvent(checkInTime: ZonedDateTime?) {
        // A lambda is used instead of a method reference so the possibly null checkInTime can be
        // captured and passed on unchanged.
        send { sendTimeSelectedClickEvent(checkInTime) }
    }

    override fun sendSpecialRequestsFieldClickEvent() {
        send(CheckInFeatureAnalytics::sendSpecialRequestsFieldClickEvent)
    }

    override fun sendSpecialRequestsFieldErrorShowEvent() {
        send(CheckInFeatureAnalytics::sendSpecialRequestsFieldErrorShowEvent)
    }
}
