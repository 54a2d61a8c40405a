/*
 * Implements Tutu points analytics by wrapping each call in AnalyticsSender's send, with a sender
 * built from the checkout screen analytics scope and the Tutu points user-way source. No event is
 * built here: each override forwards its arguments unchanged to the same-named method inside the
 * send block.
 */
package ru.torbetra.checkout.analytics.feature.tutu_points

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.tutu_points.user_way.TutuPointsAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.base.Price

internal class TutuPointsFeatureAnalyticsImpl @Inject constructor(
    scope: CheckoutScreenAnalyticsScope,
    userWaySource: TutuPointsAnalyticsUserWaySource
) : AnalyticsSender<TutuPointsFeatureAnalytics>(scope, userWaySource),
    TutuPointsFeatureAnalytics {
    /**
     * The points amount and the applied flag pass through as given, with no checks or conversion.
     */
    override fun onTutuPointsShown(tutuPoints: Price, isApplied: Boolean) = send {
        onTutuPointsShown(tutuPoints, isApplied)
    }

    override fun onTutuPointsClicked(isApplied: Boolean) = send {
        onTutuPointsClicked(isApplied)
    }
}
