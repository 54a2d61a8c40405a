/*
 * Converts transport deep-link filters into preselected filters for one transport product. The
 * public build walks the filter list once. Filters tied to a single product kind map straight to
 * that kind's filter. Direct, OneTransfer, PriceRange and Rating instead go through private
 * helpers that choose the Avia, Bus or Train variant from the given product. Helpers may return
 * null, and those entries are dropped.
 */
package ru.torbetra.feed.integration.deeplink.mapper

import javax.inject.Inject
import kotlin.ranges.ClosedRange
import ru.torbetra.feed.solution.foundation.domain.models.PreselectedFilter
import ru.torbetra.foundation.models.Product
import ru.torbetra.links.domain.models.feed_filters.FeedDeepLinkFilters
import ru.torbetra.links.domain.models.feed_filters.FeedTransportFilter

class TransportFeedPreselectedFiltersBuilder @Inject constructor() {

    fun build(
        transportFilters: FeedDeepLinkFilters.Transport,
        transport: Product.Transport
    ): Set<PreselectedFilter> {
        return buildSet {
            // mapNotNull drops filters that have no counterpart for this product. Example for Avia
            // with Direct, Rating SevenPlus and Sapsan: Direct becomes Avia.Direct, the rating
            // maps to null and is dropped, and Sapsan becomes Train.Sapsan, because fixed-kind
            // filters ignore the transport argument.
            addAll(transportFilters.filters.mapNotNull { filter ->
                when (filter) {
                    is FeedTransportFilter.Carrier -> PreselectedFilter.Avia.Carrier(filter.code)
                    FeedTransportFilter.Coupe -> PreselectedFilter.Train.Coupe
                    FeedTransportFilter.Direct -> mapDirectFilter(transport)
                    FeedTransportFilter.Lastochka -> PreselectedFilter.Train.Lastochka
                    FeedTransportFilter.LowSeat -> PreselectedFilter.Train.LowSeat
                    FeedTransportFilter.OneTransfer -> mapOneTransferFilter(transport)
                    FeedTransportFilter.Plazkart -> PreselectedFilter.Train.Plazcart
                    is FeedTransportFilter.PriceRange -> mapPriceRangeFilter(
                        filter.value,
                        transport = transport
                    )

                    is FeedTransportFilter.Rating -> mapRatingFilter(
                        filter.rating,
                        transport = transport
                    )

                    FeedTransportFilter.Refundable -> PreselectedFilter.Avia.Refundable
                    FeedTransportFilter.Sapsan -> PreselectedFilter.Train.Sapsan
                    FeedTransportFilter.WithBaggage -> PreselectedFilter.Avia.WithBaggage
                }
            })
        }
    }

    /**
     * Copies the range bounds unchanged into the price filter of the given product. For example, a
     * range 1000..5000 for Bus becomes Bus.PriceRange(1000, 5000).
     */
    private fun mapPriceRangeFilter(
        filter: ClosedRange<Int>,
        transport: Product.Transport
    ): PreselectedFilter = when (transport) {
        Product.Transport.Avia -> PreselectedFilter.Avia.PriceRange(
            start = filter.start,
            endInclusive = filter.endInclusive
        )
        Product.Transport.Bus -> PreselectedFilter.Bus.PriceRange(
            start = filter.start,
            endInclusive = filter.endInclusive
        )
        Product.Transport.Train -> PreselectedFilter.Train.PriceRange(
            start = filter.start,
            endInclusive = filter.endInclusive
        )
    }

    /**
     * Avia has no rating filter here, so the rating is always dropped for Avia. For Bus and Train
     * the rating is kept only if mapTransportRating recognises the value.
     */
    private fun mapRatingFilter(
        ratingFilter: FeedTransportFilter.TransportRating,
        transport: Product.Transport
    ): PreselectedFilter? = when (transport) {
        Product.Transport.Avia -> null
        Product.Transport.Bus -> ratingFilter
            .mapTransportRating()
            ?.let { PreselectedFilter.Bus.Rating(it) }
        Product.Transport.Train -> ratingFilter
            .mapTransportRating()
            ?.let { PreselectedFilter.Train.Rating(it) }
    }

    /**
     * Only SevenPlus, EightPlus and NinePlus carry over. Any other rating value returns null,
     * which the rating helper passes on and build then drops.
     */
    private fun FeedTransportFilter.TransportRating.mapTransportRating(): PreselectedFilter.TransportRating? =
        when (this) {
            FeedTransportFilter.TransportRating.SevenPlus -> PreselectedFilter.TransportRating.SevenPlus
            FeedTransportFilter.TransportRating.EightPlus -> PreselectedFilter.TransportRating.EightPlus
            FeedTransportFilter.TransportRating.NinePlus -> PreselectedFilter.TransportRating.NinePlus
            else -> null
        }

    /**
     * Direct exists for every transport product, so this helper never returns null.
     */
    private fun mapDirectFilter(
        transport: Product.Transport
    ): PreselectedFilter = when (transport) {
        Product.Transport.Avia -> PreselectedFilter.Avia.Direct
        Product.Transport.Bus -> PreselectedFilter.Bus.Direct
        Product.Transport.Train -> PreselectedFilter.Train.Direct
    }

    /**
     * Makes the same per-product choice as mapDirectFilter, here for the one-transfer option.
     */
    private fun mapOneTransferFilter(
        transport: Product.Transport
    ): PreselectedFilter = when (transport) {
        Product.Transport.Avia -> PreselectedFilter.Avia.OneTransfer
        Product.Transport.Bus -> PreselectedFilter.Bus.OneTransfer
        Product.Transport.Train -> PreselectedFilter.Train.OneTransfer
    }
}
