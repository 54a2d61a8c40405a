/*
 * Builds typed user-way events for the hotel search form and sends them through sendUserWayEvent
 * from UserWayAnalyticsWithSearchId. The interface gets the analytics sink, the search id provider
 * and a fixed map of extra parameters from this class's overrides. Each public method only wraps
 * the given search parameters in its own event type. SearchFormWidgetAnalytics calls these methods
 * from inside its background blocks.
 */
package ru.torbetra.feed.details.hotels.analytics.search_form.userway

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.details.hotels.analytics.search_form.userway.event.ChangeDateUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.search_form.userway.event.ChangeDatesSubmitUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.search_form.userway.event.ChangeVoyagersRequestUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.search_form.userway.event.ChangeVoyagersSubmitUserWayEvent
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetConfig
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class SearchFormWidgetUserWayAnalytics @Inject constructor(
    config: SearchFormWidgetConfig,
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
) : UserWayAnalyticsWithSearchId {

    /**
     * Built once at construction from config.page, so every event from this instance carries the
     * same page parameter. asUserWayParam must yield a key-value pair for mapOf to accept it.
     */
    override val additionalEventParams: Map<String, AnalyticsParam> = mapOf(
        config.page.asUserWayParam().paramValuePair,
    )

    fun sendChangeDateEvent(searchParams: HotelDetailsSearchParams) {
        sendUserWayEvent(event = ChangeDateUserWayEvent(searchParams = searchParams))
    }

    /**
     * A guests change is logged as a request event here and its confirmation as a separate submit
     * event, one for each of the two entry points in SearchFormWidgetAnalytics.
     */
    fun sendChangeVoyagersRequestEvent(searchParams: HotelDetailsSearchParams) {
        sendUserWayEvent(event = ChangeVoyagersRequestUserWayEvent(searchParams = searchParams))
    }

    fun sendChangeVoyagersSubmitEvent(searchParams: HotelDetailsSearchParams) {
        sendUserWayEvent(event = ChangeVoyagersSubmitUserWayEvent(searchParams = searchParams))
    }

    fun sendChangeDatesSubmitEvent(searchParams: HotelDetailsSearchParams) {
        sendUserWayEvent(event = ChangeDatesSubmitUserWayEvent(searchParams = searchParams))
    }
}
