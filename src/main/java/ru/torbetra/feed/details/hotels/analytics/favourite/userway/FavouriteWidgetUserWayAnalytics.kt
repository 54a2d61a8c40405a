/*
 * Builds and sends the hotel favourite widget's user-way events, with the search id from the
 * injected provider and extra parameters read from the widget config.
 */
package ru.torbetra.feed.details.hotels.analytics.favourite.userway

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.favourite.userway.event.FavouriteWidgetClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.favourite.userway.event.FavouriteWidgetSnackbarClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.param.FavsElementStateUserWayParam
import ru.torbetra.feed.details.hotels.analytics.param.HotelIdAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetConfig
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class FavouriteWidgetUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
    private val config: FavouriteWidgetConfig,
) : UserWayAnalyticsWithSearchId {

    /**
     * These are the extra parameters required by UserWayAnalyticsWithSearchId: the hotel id, the
     * Hotels product marker and the literal "page" key holding config.analyticsPage. The map is
     * rebuilt on every call, so it reflects the config's current values.
     */
    override val additionalEventParams: Map<String, AnalyticsParam>
        get() = mapOf(
            HotelIdAnalyticEventParamValuePair(hotelId = config.hotelId).paramValuePair,
            Product.Hotels.asUserWayProduct().paramValuePair,
            "page" to config.analyticsPage.analyticsParam,
        )

    /**
     * The heart state goes inside the click event as a FavsElementStateUserWayParam, so adding and
     * removing a favourite share one event type.
     */
    fun sendFavsHeartClick(isAddedToFavs: Boolean) {
        sendUserWayEvent(
            FavouriteWidgetClickUserWayEvent(FavsElementStateUserWayParam(isAddedToFavs)),
        )
    }

    /**
     * The snackbar event is used as a single object, so each click sends the same event with no
     * per-click data.
     */
    fun sendFavsToastGotoClick() {
        sendUserWayEvent(FavouriteWidgetSnackbarClickUserWayEvent)
    }
}
