/*
 * Reports that the offer label info screen was closed. The call is wrapped in sendOnBackground
 * from BackgroundAnalyticsSender, which is given the injected analyticsCoroutineScope, and then
 * forwarded to OfferLabelInfoUserWayAnalytics, which builds and sends the user-way event.
 */
package ru.torbetra.feed.details.hotels.analytics.info

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.info.userway.OfferLabelInfoUserWayAnalytics
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenArg
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender

class OfferLabelInfoScreenAnalytics @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val userWay: OfferLabelInfoUserWayAnalytics
) : BackgroundAnalyticsSender {

    /**
     * The return type is whatever sendOnBackground returns, because this is an expression body.
     */
    fun sendOnCloseScreenEvent(fromScreen: OfferLabelInfoScreenArg.Screen, labelId: String) =
        sendOnBackground {
            userWay.sendOnCloseScreenEvent(fromScreen, labelId)
        }
}
