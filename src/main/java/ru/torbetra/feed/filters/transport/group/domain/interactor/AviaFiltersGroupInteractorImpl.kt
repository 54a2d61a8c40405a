/*
 * Binds the shared filters-group interactor to avia types: AviaOffer, AviaFilters,
 * AviaFilterOption with any type argument, and AviaFiltersGroupScreenData. It adds no members, so
 * dataFlow and toggleFilterOption behave exactly as in AbsTransportFiltersGroupInteractor.
 */
package ru.torbetra.feed.filters.transport.group.domain.interactor

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaFilterOption
import ru.torbetra.feed.filters.transport.group.domain.builder.AviaFiltersGroupScreenDataBuilder
import ru.torbetra.feed.filters.transport.group.domain.models.AviaFiltersGroupScreenData

/**
 * Built by constructor injection and exposed to callers as AviaFiltersGroupInteractor. The offers
 * repository is requested with the full set of avia summary, sorting, shortcut, recommendation and
 * option types, while the base class fixes only its offer and filters parameters and leaves the
 * rest as wildcards.
 */
internal class AviaFiltersGroupInteractorImpl @Inject constructor(
    offersRepo: TransportOffersRepo<AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>,
    filtersRepo: TransportFilterRepo<AviaFilters>,
    dataBuilder: AviaFiltersGroupScreenDataBuilder,
) : AbsTransportFiltersGroupInteractor<
    AviaFiltersGroupScreenData,
    AviaFilterOption<*>,
    AviaFilters,
    AviaOffer
    >(
    offersRepo,
    filtersRepo,
    dataBuilder,
), AviaFiltersGroupInteractor
