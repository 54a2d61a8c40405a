/*
 * Declares the two ways a calendar configuration is built: from a feed search with its feed type,
 * price filters and optional search-date price, or from hotel search options where only the stay
 * dates and direction are supplied.
 */
package ru.torbetra.feed.integration.domain.mappers

import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter

interface CalendarConfigMapper {

    fun createConfig(
        searchParams: FeedSearchParams,
        feedType: FeedType,
        direction: CalendarConfig.Direction,
        filters: Set<PricesCalendarFilter>,
        searchDatePrice: CalendarConfig.SearchDatePrice?
    ): CalendarConfig

    fun createConfig(
        searchOptions: SearchInHotelRequestParams.SearchOptions,
        direction: CalendarConfig.Direction
    ): CalendarConfig

}
