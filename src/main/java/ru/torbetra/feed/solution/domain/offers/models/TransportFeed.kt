/*
 * Declares a marker type for a transport feed. It has no members of its own and only fixes seven
 * related type parameters that implementations carry.
 */
package ru.torbetra.feed.solution.domain.offers.models

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary

/**
 * The bounds link the parameters. FILTERS, SORTING and Option must all work with the same OFFER
 * type, and SHORTCUT must work with that FILTERS type, so mismatched combinations fail to compile.
 */
sealed interface TransportFeed<
    OFFER : TransportOffer<*, *, *, *>,
    FILTERS : TransportFilters<OFFER>,
    SORTING : TransportOffersSorting<OFFER>,
    SUMMARY : TransportOffersSummary<*>,
    SHORTCUT : TransportFeedFilterShortcut<FILTERS>,
    RECOMMENDATION : TransportOfferRecommendation,
    Option : TransportOfferOption<OFFER>
    > {

}
