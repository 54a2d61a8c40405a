/*
 * Holds an immutable snapshot of a loaded transport feed: offers in processed and unprocessed
 * lists, sorting, summary, filters, per-key recommendations and options, nearby dates, user
 * informing and layout area info. Instances come only from the companion's from, which wraps the
 * values in a private data class, so callers see only the sealed interface. The two update methods
 * return fresh copies rather than mutating. The nearby-dates update recomputes the search-date
 * price from the processed offers already held, so those offers must be in place before that call.
 */
package ru.torbetra.feed.solution.domain.offers.models

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.FeedUserInforming
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestSellableOfferPrice
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.LoadedTransportFeedNearbyDates
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaInfo

public sealed interface TransportFeedLoadedOffers<
    OFFER : TransportOffer<*, *, *, *>,
    FILTERS : TransportFilters<OFFER>,
    SORTING : TransportOffersSorting<OFFER>,
    SUMMARY : TransportOffersSummary<*>,
    SHORTCUT : TransportFeedFilterShortcut<FILTERS>,
    RECOMMENDATION : TransportOfferRecommendation,
    OPTION : TransportOfferOption<OFFER>,
> : TransportFeed<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, OPTION> {

    /**
     * Only this list feeds the search-date price in the nearby-dates update; unprocessedOffers
     * never does.
     */
    public val processedOffers: List<OFFER>

    public val unprocessedOffers: List<OFFER>

    public val sorting: SORTING

    /**
     * Null here is carried through unchanged by both update methods.
     */
    public val summary: SUMMARY?

    public val nearbyDates: LoadedTransportFeedNearbyDates?

    public val filters: TransportFeedFilters<OFFER, FILTERS, SHORTCUT>

    /**
     * Filled from the recommendations argument of from; the key strings are passed through as
     * given.
     */
    public val offerRecommendations: Map<String, RECOMMENDATION>

    public val userInforming: FeedUserInforming?

    public val offersOptions: Map<String, TransportOfferOptions<OFFER, OPTION>>

    /**
     * Replaced wholesale by the one-argument update, whose default argument makes a bare update()
     * reset it to an empty list.
     */
    public val listOfLatestOtherSummary: List<TransportOffersSummary<out Enum<*>>>

    public val bduiAreaInfo: FeedBduiAreaInfo?

    public fun update(
        listOfLatestOtherSummary: List<TransportOffersSummary<out Enum<*>>> = listOf(),
    ): TransportFeedLoadedOffers<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, OPTION>

    /**
     * userInforming and bduiAreaInfo always overwrite the stored values, so passing null clears
     * them; nearbyDates behaves differently, as the implementation shows.
     */
    public fun update(
        userInforming: FeedUserInforming?,
        nearbyDates: LoadedTransportFeedNearbyDates?,
        bduiAreaInfo: FeedBduiAreaInfo?,
    ): TransportFeedLoadedOffers<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, OPTION>

    public companion object {

        // Maps parameters onto properties one to one, renaming filtersData to filters and
        // recommendations to offerRecommendations. It does no validation and stores the given
        // lists and maps as they are.
        public fun <
            OFFER : TransportOffer<*, *, *, *>,
            FILTERS : TransportFilters<OFFER>,
            SORTING : TransportOffersSorting<OFFER>,
            SUMMARY : TransportOffersSummary<*>,
            SHORTCUT : TransportFeedFilterShortcut<FILTERS>,
            RECOMMENDATION : TransportOfferRecommendation,
            OPTION : TransportOfferOption<OFFER>,
        > from(
            processedOffers: List<OFFER>,
            unprocessedOffers: List<OFFER>,
            sorting: SORTING,
            summary: SUMMARY?,
            userInforming: FeedUserInforming?,
            nearbyDates: LoadedTransportFeedNearbyDates?,
            filtersData: TransportFeedFilters<OFFER, FILTERS, SHORTCUT>,
            recommendations: Map<String, RECOMMENDATION>,
            offersOptions: Map<String, TransportOfferOptions<OFFER, OPTION>>,
            listOfLatestOtherSummary: List<TransportOffersSummary<out Enum<*>>>,
            bduiAreaInfo: FeedBduiAreaInfo?,
        ): TransportFeedLoadedOffers<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, OPTION> = Impl(
            processedOffers = processedOffers,
            unprocessedOffers = unprocessedOffers,
            sorting = sorting,
            summary = summary,
            nearbyDates = nearbyDates,
            filters = filtersData,
            offerRecommendations = recommendations,
            userInforming = userInforming,
            offersOptions = offersOptions,
            listOfLatestOtherSummary = listOfLatestOtherSummary,
            bduiAreaInfo = bduiAreaInfo,
        )

        // Being a data class, its equality and copy cover all eleven properties. Its update
        // overrides narrow the return type to Impl, so chained updates stay on this class.
        private data class Impl<
            OFFER : TransportOffer<*, *, *, *>,
            FILTERS : TransportFilters<OFFER>,
            SORTING : TransportOffersSorting<OFFER>,
            SUMMARY : TransportOffersSummary<*>,
            SHORTCUT : TransportFeedFilterShortcut<FILTERS>,
            RECOMMENDATION : TransportOfferRecommendation,
            OPTION : TransportOfferOption<OFFER>,
            >(
            override val processedOffers: List<OFFER>,
            override val unprocessedOffers: List<OFFER>,
            override val sorting: SORTING,
            override val summary: SUMMARY?,
            override val nearbyDates: LoadedTransportFeedNearbyDates?,
            override val filters: TransportFeedFilters<OFFER, FILTERS, SHORTCUT>,
            override val offerRecommendations: Map<String, RECOMMENDATION>,
            override val userInforming: FeedUserInforming?,
            override val offersOptions: Map<String, TransportOfferOptions<OFFER, OPTION>>,
            override val listOfLatestOtherSummary: List<TransportOffersSummary<out Enum<*>>>,
            override val bduiAreaInfo: FeedBduiAreaInfo?,
        ) : TransportFeedLoadedOffers<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, OPTION> {

            // The search-date price of the nearby dates is taken from the cheapest sellable processed offer.
            override fun update(
                userInforming: FeedUserInforming?,
                nearbyDates: LoadedTransportFeedNearbyDates?,
                bduiAreaInfo: FeedBduiAreaInfo?,
            ): Impl<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, OPTION> =
                if (nearbyDates == null) {
                    // A null nearbyDates leaves the stored nearby dates as they were rather than
                    // clearing them; only the other two fields change.
                    copy(
                        userInforming = userInforming,
                        bduiAreaInfo = bduiAreaInfo,
                    )
                } else {
                    // Computed from processed offers only. A null result is turned into Unknown
                    // below rather than being treated as an error.
                    val cheapestExact = processedOffers.cheapestSellableOfferPrice()
                    // The incoming nearby dates are rewrapped with the value returned by
                    // updatePriceForSearchDate, so the search-date price comes from this
                    // snapshot's offers, not from the caller.
                    copy(
                        nearbyDates = LoadedTransportFeedNearbyDates(
                            nearbyDates.value.updatePriceForSearchDate(
                                priceForSearchDate = if (cheapestExact != null) {
                                    // For example, if the cheapest sellable price comes back as
                                    // 1500, the search date is given Known(1500).
                                    TransportFeedNearbyDates.Price.Known(price = cheapestExact)
                                } else {
                                    // Reached whenever the processed offers yield no price, so the
                                    // search date is marked Unknown instead of keeping any earlier
                                    // known price.
                                    TransportFeedNearbyDates.Price.Unknown
                                },
                            ),
                        ),
                        userInforming = userInforming,
                        bduiAreaInfo = bduiAreaInfo,
                    )
                }

            // Only the summary list changes; every other property, including nearbyDates and its
            // search-date price, is copied as it stands.
            override fun update(
                listOfLatestOtherSummary: List<TransportOffersSummary<out Enum<*>>>,
            ): Impl<OFFER, FILTERS, SORTING, SUMMARY, SHORTCUT, RECOMMENDATION, OPTION> = copy(
                listOfLatestOtherSummary = listOfLatestOtherSummary,
            )
        }
    }
}
