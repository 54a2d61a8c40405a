/*
 * Binds the generic transport feed contract to air-travel types. It fixes the seven type arguments
 * of the feed, plus the shortcut and sorting types, so callers can inject one avia interface
 * instead of writing out the full generic signature.
 */
package ru.torbetra.feed.solution.domain.offers.interactor

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.TransportFeed

/**
 * AviaFeedFilterShortcut and AviaOffersSorting each appear twice, inside TransportFeed and as
 * SHORTCUT and SORTING, so changing only one place breaks the match.
 */
public interface AviaFeedInteractor :
    TransportFeedInteractor<
        TransportFeed<
            AviaOffer,
            AviaFilters,
            AviaOffersSorting,
            AviaOffersSummary,
            AviaFeedFilterShortcut,
            AviaOfferRecommendation,
            AviaOfferOption
        >,
        AviaFeedFilterShortcut,
        AviaOffersSorting
    >
