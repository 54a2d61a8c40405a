/*
 * What a hotels feed page is asked for: the search, the filters with the shortcut just changed,
 * and the order.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.hotels.core.domain.model.filter.RawHotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder

data class HotelsFeedSearchRequest(
    val params: HotelsSearchParams,
    val filters: Set<RawHotelFilter>,
    val changedShortcut: HotelFilterShortcut?,
    val orderBy: HotelOffersSortOrder.Type?,
)
