/*
 * Binds the shared filters-group interactor to train types. It adds no members, so dataFlow and
 * toggleFilterOption work as in AbsTransportFiltersGroupInteractor, here with TrainFilters and
 * TrainFiltersGroupScreenData.
 */
package ru.torbetra.feed.filters.transport.group.domain.interactor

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
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainFilterOption
import ru.torbetra.feed.filters.transport.group.domain.builder.TrainFiltersGroupScreenDataBuilder
import ru.torbetra.feed.filters.transport.group.domain.models.TrainFiltersGroupScreenData

/**
 * Unlike avia and bus, the offer type here is generic itself. TrainOffer<*> is therefore used both
 * in the repository and as the base class's OFFER parameter, so offers of any type argument share
 * one filters repository and builder. TrainFilterOption<*> lets toggleFilterOption accept any
 * train option, and the object is exposed to callers as TrainFiltersGroupInteractor.
 */
internal class TrainFiltersGroupInteractorImpl @Inject constructor(
    offersRepo: TransportOffersRepo<TrainOffer<*>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>,
    filtersRepo: TransportFilterRepo<TrainFilters>,
    dataBuilder: TrainFiltersGroupScreenDataBuilder,
) : AbsTransportFiltersGroupInteractor<
    TrainFiltersGroupScreenData,
    TrainFilterOption<*>,
    TrainFilters,
    TrainOffer<*>
    >(
    offersRepo,
    filtersRepo,
    dataBuilder,
), TrainFiltersGroupInteractor
