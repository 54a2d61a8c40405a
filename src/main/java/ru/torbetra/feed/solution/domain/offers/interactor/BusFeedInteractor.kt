/*
 * Binds the generic transport feed contract to bus types. It fixes the seven type arguments of the
 * feed, plus the shortcut and sorting types, so callers can depend on one short bus-specific
 * interface instead of the full generic signature.
 */
package ru.torbetra.feed.solution.domain.offers.interactor

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.TransportFeed

/**
 * BusFeedFilterShortcut and BusOffersSorting are used both inside TransportFeed and as SHORTCUT
 * and SORTING, so change both places together.
 */
public interface BusFeedInteractor :
    TransportFeedInteractor<
        TransportFeed<
            BusOffer,
            BusFilters,
            BusOffersSorting,
            BusOffersSummary,
            BusFeedFilterShortcut,
            BusOfferRecommendation,
            BusOfferOption
        >,
        BusFeedFilterShortcut,
        BusOffersSorting
    >
