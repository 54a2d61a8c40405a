/*
 * Bundles one transport feed result into a single immutable value: the raw offers, the offers
 * after processing and after filtering, and the optional summary, sorting, filters, filter
 * shortcuts, recommendations and per-offer options that go with them. The generic bounds link
 * Filters to Offer, FilterShortcut to Filters and Option to Offer, so every part of one instance
 * works on the same offer type.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendationWithPriority
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * unprocessedOffers is a NonEmptyList, so an instance needs at least one offer, while
 * processedOffers and filteredOffers may still be empty; summary may be null.
 */
data class EnrichedTransportOffers<
    Offer : TransportOffer<*, *, *, *>,
    Summary : TransportOffersSummary<*>,
    Sorting,
    Filters : TransportFilters<Offer>,
    FilterShortcut : TransportFeedFilterShortcut<Filters>,
    Recommendation : TransportOfferRecommendation,
    Option : TransportOfferOption<Offer>,
    >(
    val unprocessedOffers: NonEmptyList<Offer>,
    val processedOffers: List<Offer>,
    val filteredOffers: List<Offer>,
    val summary: Summary?,
    val sorting: Sorting,
    val filters: Filters,
    val filterShortcuts: TransportFilterShortcuts<Filters, FilterShortcut>,
    val recommendations: Map<String, TransportOfferRecommendationWithPriority<Recommendation>>,
    val offersOptions: Map<String, TransportOfferOptions<Offer, Option>>,
)
