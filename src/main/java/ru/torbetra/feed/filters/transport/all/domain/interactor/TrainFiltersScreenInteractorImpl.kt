/*
 * Binds the shared filters-screen logic to train travel. Every base type parameter is fixed to its
 * train model, and the injected repositories and data builder are passed unchanged to the base
 * class. The filters stream and the apply and toggle operations therefore come entirely from the
 * base, over train offers, sorting and filters. This class keeps no state and defines no methods
 * of its own.
 */
package ru.torbetra.feed.filters.transport.all.domain.interactor

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.feed.filters.transport.all.domain.builder.train.TrainFiltersScreenDataBuilder
import ru.torbetra.feed.filters.transport.all.domain.models.TrainFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainFilterPart

/**
 * TrainOffer is used with a star projection, so the base OFFER type is TrainOffer<*> and offers of
 * any train subtype flow through the same data builder. The sorting repository parameter has a
 * longer name than in the other transports but fills the base sortingRepo slot. Option and part
 * types are star-projected, as for the other transports.
 */
internal class TrainFiltersScreenInteractorImpl @Inject constructor(
    offerRepo: TransportOffersRepo<
            TrainOffer<*>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>,
    filterRepo: TransportFilterRepo<TrainFilters>,
    trainOffersSortingRepo: TransportOffersSortingRepo<TrainOffersSorting>,
    dataBuilder: TrainFiltersScreenDataBuilder
) : AbsTransportFiltersScreenInteractor<TrainOffersSorting, TrainOffer<*>, TrainFiltersScreenData, TrainFilterOption<*>, TrainFilterPart<*>, TrainFilters, TrainOfferRecommendation>(
    offerRepo, filterRepo, trainOffersSortingRepo, dataBuilder
), TrainFiltersScreenInteractor
