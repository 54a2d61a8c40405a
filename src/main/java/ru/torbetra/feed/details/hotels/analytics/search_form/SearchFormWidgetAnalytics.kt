/*
 * Reports hotel search form interactions to user-way analytics by running
 * SearchFormWidgetUserWayAnalytics calls inside sendOnBackground blocks. Field-change events read
 * the current parameters from the shared HotelDetailsSearchParamsHolder. Submit events instead log
 * the parameters the caller passes in.
 */
package ru.torbetra.feed.details.hotels.analytics.search_form

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.search_form.userway.SearchFormWidgetUserWayAnalytics
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.searchParams
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormParam
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender

class SearchFormWidgetAnalytics @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val userWay: SearchFormWidgetUserWayAnalytics,
    private val searchParamsHolder: HotelDetailsSearchParamsHolder,
) : BackgroundAnalyticsSender {

    /**
     * The holder is read inside the block, so the event carries the holder's parameters as they
     * are when the block executes, not when this method is called. For example, CheckOutDate sends
     * the same date event as CheckInDate.
     */
    fun sendChangeSearchParamEvent(searchParam: SearchFormParam) = sendOnBackground {
        when (searchParam) {
            SearchFormParam.CheckInDate,
            SearchFormParam.CheckOutDate,
            SearchFormParam.CheckInOutDate -> userWay
                .sendChangeDateEvent(searchParams = searchParamsHolder.searchParams)

            // Any other SearchFormParam value falls through to the else branch and sends no event.
            SearchFormParam.Guests -> userWay
                .sendChangeVoyagersRequestEvent(searchParams = searchParamsHolder.searchParams)
            else -> {
                // nothing
            }
        }
    }

    /**
     * Both submit methods log the caller's parameters directly and never consult the holder.
     */
    fun sendChangeVoyagersSubmitEvent(searchParams: HotelDetailsSearchParams) = sendOnBackground {
        userWay.sendChangeVoyagersSubmitEvent(searchParams)
    }

    fun sendChangeDatesSubmitEvent(searchParams: HotelDetailsSearchParams) = sendOnBackground {
        userWay.sendChangeDatesSubmitEvent(searchParams)
    }
}
