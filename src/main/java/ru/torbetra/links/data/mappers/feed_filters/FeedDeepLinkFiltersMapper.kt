/*
 * Converts deep-link feed filter data into domain filters by handing each variant's payload to the
 * injected hotel or transport mapper.
 */
package ru.torbetra.links.data.mappers.feed_filters

import javax.inject.Inject
import ru.torbetra.links.data.models.FeedDeeplinkFiltersData
import ru.torbetra.links.domain.models.feed_filters.FeedDeepLinkFilters

class FeedDeepLinkFiltersMapper @Inject constructor(
    private val hotelFiltersMapper: FeedDeepLinkHotelFiltersMapper,
    private val transportFiltersMapper: FeedDeepLinkTransportFiltersMapper
) {
    /**
     * No else branch: a new data variant won't compile until it is handled here.
     */
    fun map(filters: FeedDeeplinkFiltersData): FeedDeepLinkFilters = when (filters) {
        is FeedDeeplinkFiltersData.Hotel -> hotelFiltersMapper.map(filters.value)
        is FeedDeeplinkFiltersData.Transport -> {
            transportFiltersMapper.map(filters.value)
        }
    }
}
