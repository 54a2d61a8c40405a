/*
 * Binds the shared filters-group interactor to bus types: BusOffer, BusFilters, BusFilterOption
 * with any type argument, and BusFiltersGroupScreenData. It adds no members, so all reading and
 * toggling come from AbsTransportFiltersGroupInteractor.
 */
package ru.torbetra.feed.filters.transport.group.domain.interactor

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusFilterOption
import ru.torbetra.feed.filters.transport.group.domain.builder.BusFiltersGroupScreenDataBuilder
import ru.torbetra.feed.filters.transport.group.domain.models.BusFiltersGroupScreenData
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BusFiltersGroupInteractorImpl @Inject constructor(
    offersRepo: TransportOffersRepo<BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>,
    filtersRepo: TransportFilterRepo<BusFilters>,
    dataBuilder: BusFiltersGroupScreenDataBuilder,
) : AbsTransportFiltersGroupInteractor<
    BusFiltersGroupScreenData,
    BusFilterOption<*>,
    BusFilters,
    BusOffer
    >(
    offersRepo,
    filtersRepo,
    dataBuilder,
), BusFiltersGroupInteractor
