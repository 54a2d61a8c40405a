/*
 * Holds an immutable snapshot of a hotel feed: the active filters, optional sorting and summaries,
 * loaded elements, search hash, map center and the key for fetching the next page.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary

data class HotelsFeedState(
    val filters: HotelFilters,
    val sorting: HotelsFeedSorting?,
    val searchSummary: HotelsFeedSearchSummary?,
    val filtersSummary: HotelsFeedFiltersSummary?,
    val elements: List<HotelElement>,
    val searchHash: SearchHash,
    val geoCenter: GeoCenter?,
    val nextPageKey: HotelOffersPageKey?,
) {
    /**
     * Recomputed on every access by filtering elements, so offers keep their feed order and all
     * other element types are dropped.
     */
    val offers: List<HotelOffer>
        get() = elements.filterIsInstance<HotelOffer>()
}
