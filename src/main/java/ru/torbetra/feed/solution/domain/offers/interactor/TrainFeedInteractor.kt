/*
 * Binds the generic transport feed contract to train types. The offer type is TrainOffer<*>, so
 * the feed accepts train offers with any type argument, and callers can inject this short
 * interface instead of the full generic signature.
 */
package ru.torbetra.feed.solution.domain.offers.interactor

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.TransportFeed

/**
 * The star projection TrainOffer<*> must match in every place that names the offer type. Likewise
 * TrainFeedFilterShortcut and TrainOffersSorting appear both inside TransportFeed and as the
 * interface's own arguments.
 */
public interface TrainFeedInteractor :
    TransportFeedInteractor<
        TransportFeed<
            TrainOffer<*>,
            TrainFilters,
            TrainOffersSorting,
            TrainOffersSummary,
            TrainFeedFilterShortcut,
            TrainOfferRecommendation,
            TrainOfferOption
        >,
        TrainFeedFilterShortcut,
        TrainOffersSorting
    >
