/*
 * Translates a list of deep-link transport filter data into domain transport filters, one item at
 * a time. Fixed options map one to one, while carrier, price and rating items carry values that
 * are checked or converted. Items that cannot be converted are left out of the result rather than
 * failing the whole list.
 */
package ru.torbetra.links.data.mappers.feed_filters

import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.links.data.models.feed.filters.FeedTransportDeepLinkFilterData
import ru.torbetra.links.domain.models.feed_filters.FeedDeepLinkFilters
import ru.torbetra.links.domain.models.feed_filters.FeedTransportFilter

class FeedDeepLinkTransportFiltersMapper @Inject constructor() {
    fun map(transportFilters: List<FeedTransportDeepLinkFilterData>): FeedDeepLinkFilters.Transport {
        // mapNotNull drops every branch that yields null, so the output may be shorter than the
        // input but keeps the input order.
        return FeedDeepLinkFilters.Transport(transportFilters.mapNotNull { deeplinkFilter ->
            when (deeplinkFilter) {
                FeedTransportDeepLinkFilterData.Coupe -> FeedTransportFilter.Coupe
                FeedTransportDeepLinkFilterData.Direct -> FeedTransportFilter.Direct
                FeedTransportDeepLinkFilterData.Lastochka -> FeedTransportFilter.Lastochka
                FeedTransportDeepLinkFilterData.LowSeat -> FeedTransportFilter.LowSeat
                FeedTransportDeepLinkFilterData.OneTransfer -> FeedTransportFilter.OneTransfer
                FeedTransportDeepLinkFilterData.Plazkart -> FeedTransportFilter.Plazkart
                FeedTransportDeepLinkFilterData.Refundable -> FeedTransportFilter.Refundable
                FeedTransportDeepLinkFilterData.Sapsan -> FeedTransportFilter.Sapsan
                FeedTransportDeepLinkFilterData.WithBaggage -> FeedTransportFilter.WithBaggage
                is FeedTransportDeepLinkFilterData.Carrier -> deeplinkFilter.carrier.getNonEmptyOrNull()
                    ?.let {
                        // A carrier whose name yields null from getNonEmptyOrNull produces no
                        // filter.
                        FeedTransportFilter.Carrier(it)
                    }

                is FeedTransportDeepLinkFilterData.PriceRange -> {
                    val priceFilter = deeplinkFilter.price
                    // The bounds become an inclusive range, so 1000 and 5000 give 1000..5000.
                    FeedTransportFilter.PriceRange(priceFilter.minValue..priceFilter.maxValue)
                }

                is FeedTransportDeepLinkFilterData.Rating -> {
                    // Only the three listed rating strings are recognized: "more8" becomes
                    // Rating(EightPlus), while "more6" yields null and is dropped.
                    when (deeplinkFilter.rating) {
                        "more7" -> FeedTransportFilter.TransportRating.SevenPlus
                        "more8" -> FeedTransportFilter.TransportRating.EightPlus
                        "more9" -> FeedTransportFilter.TransportRating.NinePlus
                        else -> null
                    }?.let(FeedTransportFilter::Rating)
                }
            }
        })
    }
}
