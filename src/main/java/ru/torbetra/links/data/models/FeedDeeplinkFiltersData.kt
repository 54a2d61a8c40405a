/*
 * Feed deep link filters as they come in the request: a hotel filters object or a transport
 * filters array. FeedDeepLinkFiltersSerializer picks the variant by the JSON shape.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.Serializable
import ru.torbetra.links.data.models.feed.filters.FeedHotelDeepLinkFiltersData
import ru.torbetra.links.data.models.feed.filters.FeedTransportDeepLinkFilterData

sealed class FeedDeeplinkFiltersData {

    @Serializable
    class Hotel(val value: FeedHotelDeepLinkFiltersData) : FeedDeeplinkFiltersData()

    @Serializable
    class Transport(val value: List<FeedTransportDeepLinkFilterData>) : FeedDeeplinkFiltersData()
}
