/*
 * Moves favourite-widget click analytics off the caller's path. Each public method hands the
 * matching user-way call to sendOnBackground from BackgroundAnalyticsSender, which gets the
 * injected coroutine scope through the overridden property.
 */
package ru.torbetra.feed.details.hotels.analytics.favourite

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.favourite.userway.FavouriteWidgetUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender

class FavouriteWidgetAnalytics @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val userWay: FavouriteWidgetUserWayAnalytics,
) : BackgroundAnalyticsSender {

    /**
     * The flag is passed through unchanged. The user-way layer turns it into the element-state
     * parameter.
     */
    fun sendFavsHeartClick(isAddedToFavs: Boolean) {
        sendOnBackground {
            userWay.sendFavsHeartClick(isAddedToFavs)
        }
    }

    fun sendFavsToastGotoClick() {
        sendOnBackground {
            userWay.sendFavsToastGotoClick()
        }
    }
}
