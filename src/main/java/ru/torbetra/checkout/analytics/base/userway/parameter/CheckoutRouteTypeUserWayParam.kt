/*
 * Offers the checkout route types as two singleton objects that carry the fixed strings oneway and
 * roundtrip.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Sealed, so a when over these route types needs no else branch.
 */
sealed class CheckoutRouteTypeUserWayParam(value: AnalyticsParam.String): RouteTypeUserWayParam(value) {
    data object OneWay: CheckoutRouteTypeUserWayParam(getAnalyticsParam("oneway"))
    data object RoundTrip: CheckoutRouteTypeUserWayParam(getAnalyticsParam("roundtrip"))
}
