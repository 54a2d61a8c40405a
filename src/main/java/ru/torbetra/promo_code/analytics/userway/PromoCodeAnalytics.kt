/*
 * Sends the user-way event that the promo-code widget was shown, built from the screen and product
 * in the widget's screen config. One instance is shared through injection.
 */
package ru.torbetra.promo_code.analytics.userway

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.analytics.userway.event.PromoCodeWidgetShown

@Singleton
class PromoCodeAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalytics {

    fun promoCodeWidgetShown(
        page: PromoCodeScreenConfig.Screen,
        product: PromoCodeScreenConfig.Product,
    ) {
        sendEvent(PromoCodeWidgetShown(page, product))
    }
}
