/*
 * Reports confirmation data events to the user way tracker. The hotels promo banner call is its
 * only event and sends one fixed event object with no parameters.
 */
package ru.torbetra.checkout.analytics.feature.confirm_data.user_way

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.confirm.userway.event.ConfirmPromoHotelShownUserWayEvent
import ru.torbetra.checkout.analytics.feature.confirm_data.ConfirmDataAnalytics
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class ConfirmDataAnalyticsUserWaySource @Inject constructor(
    private val analyticsTracker: UserWayAnalyticsTracker,
) : ConfirmDataAnalytics {

    /**
     * Every call sends the same singleton event, so repeated banner shows produce repeated
     * identical events.
     */
    override fun sendHotelsPromoBannerShown() {
        analyticsTracker.sendUserWayEvent(
            ConfirmPromoHotelShownUserWayEvent,
        )
    }

    private companion object {
        private val pageParam = PageUserWayParam.FINAL
    }
}
