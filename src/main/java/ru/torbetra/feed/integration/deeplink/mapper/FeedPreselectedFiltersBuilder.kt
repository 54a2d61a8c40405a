/*
 * Sends deep-link feed filters to the hotel builder or the transport builder according to the
 * filter kind, and returns the preselected filter set that builder produces.
 */
package ru.torbetra.feed.integration.deeplink.mapper

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.domain.models.PreselectedFilter
import ru.torbetra.foundation.models.Product
import ru.torbetra.links.domain.models.feed_filters.FeedDeepLinkFilters

class FeedPreselectedFiltersBuilder @Inject constructor(
    private val transportFiltersMapper: TransportFeedPreselectedFiltersBuilder,
    private val hotelFiltersMapper: HotelFeedPreselectedFiltersBuilder
) {

    fun build(
        filters: FeedDeepLinkFilters,
        product: Product
    ): Set<PreselectedFilter> {
        return when (filters) {
            is FeedDeepLinkFilters.Hotel -> hotelFiltersMapper.build(filters)
            is FeedDeepLinkFilters.Transport -> {
                // Transport filters need a transport product to pick product-specific variants.
                // For any other product the as? cast yields null, and the result is an empty set.
                val productTransport = product as? Product.Transport
                productTransport?.let { transportFiltersMapper.build(filters, it) }.orEmpty()
            }
        }
    }
}
