/*
 * Binds the shared filters-screen logic to bus travel. Every base type parameter is fixed to its
 * bus model, and the injected offers, filters and sorting repositories plus the screen data
 * builder go straight to the base class. The filters stream and the apply and toggle operations
 * therefore work exactly as the base defines them, over bus offers and bus filters. No state or
 * behaviour is added here.
 */
package ru.torbetra.feed.filters.transport.all.domain.interactor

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
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.feed.filters.transport.all.domain.builder.bus.BusFiltersScreenDataBuilder
import ru.torbetra.feed.filters.transport.all.domain.models.BusFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusFilterPart

/**
 * The repository and builder parameters are declared in the same order the base constructor takes
 * them, and only the base class holds them. BusFilterOption and BusFilterPart are star-projected,
 * so an option or part of any value type can be applied to BusFilters. The bus offers repository
 * must share BusFilters with filterRepo for the type bounds to hold.
 */
internal class BusFiltersScreenInteractorImpl @Inject constructor(
    offerRepo: TransportOffersRepo<
            BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>,
    filterRepo: TransportFilterRepo<BusFilters>,
    sortingRepo: TransportOffersSortingRepo<BusOffersSorting>,
    modelBuilder: BusFiltersScreenDataBuilder
) : AbsTransportFiltersScreenInteractor<BusOffersSorting, BusOffer, BusFiltersScreenData, BusFilterOption<*>, BusFilterPart<*>, BusFilters, BusOfferRecommendation>(
    offerRepo, filterRepo, sortingRepo, modelBuilder
), BusFiltersScreenInteractor
