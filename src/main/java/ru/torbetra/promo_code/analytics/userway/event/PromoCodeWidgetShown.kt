/*
 * Builds a SPECIAL user-way event for the promo code icon being shown. Unlike the other events, it
 * takes screen config values rather than analytic values, and it is internal to its module.
 */
package ru.torbetra.promo_code.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.analytics.PromoCodeLaunchProductAnalyticValue
import ru.torbetra.promo_code.analytics.PromoCodeLaunchScreenAnalyticValue

/**
 * Both config values are converted through the from factories of the analytic value types, so
 * "page" carries the same kind of value that the icon click event sends.
 */
internal class PromoCodeWidgetShown(
    page: PromoCodeScreenConfig.Screen,
    product: PromoCodeScreenConfig.Product
) : AbsUserWayEvent(
    name = "promocode_icon_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "page" to PromoCodeLaunchScreenAnalyticValue.from(page).value.getAnalyticsParam(),
        "product" to PromoCodeLaunchProductAnalyticValue.from(product).value.getAnalyticsParam()
    )
)
