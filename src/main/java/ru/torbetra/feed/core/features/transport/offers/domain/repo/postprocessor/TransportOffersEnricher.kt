/*
 * Declares the step that turns raw offers into an EnrichedTransportOffers bundle, in two ways.
 * proceed builds it from a non-empty offer list alone, and proceedCached takes an existing
 * enriched result and reworks it with given filters, sorting and per-offer options. Neither
 * returns an Either, so the signatures carry no error channel. Sorting has no bound here, unlike
 * TransportOffersRepo, where it must be a TransportOffersSorting of Offer.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.foundation.models.collections.list.NonEmptyList

public interface TransportOffersEnricher<
    Offer : TransportOffer<*, *, *, *>,
    Summary : TransportOffersSummary<*>,
    Sorting,
    Filters : TransportFilters<Offer>,
    FilterShortcut : TransportFeedFilterShortcut<Filters>,
    Recommendation : TransportOfferRecommendation,
    Option : TransportOfferOption<Offer>,
    > {
    /**
     * Gets only the offers, so filters, sorting and options for the result must come from the
     * implementation.
     */
    public suspend fun proceed(offers: NonEmptyList<Offer>): EnrichedTransportOffers<
        Offer,
        Summary,
        Sorting,
        Filters,
        FilterShortcut,
        Recommendation,
        Option,
        >
    /**
     * A null sorting falls back to the implementation's default for the offers.
     */
    public suspend fun proceedCached(
        enrichedOffers: EnrichedTransportOffers<
            Offer,
            Summary,
            Sorting,
            Filters,
            FilterShortcut,
            Recommendation,
            Option,
            >,
        filters: Filters,
        sorting: Sorting?,
        offersOptions: Map<String, TransportOfferOptions<Offer, Option>>
    ): EnrichedTransportOffers<
        Offer,
        Summary,
        Sorting,
        Filters,
        FilterShortcut,
        Recommendation,
        Option,
        >
}
