/*
 * Binds the shared filters-screen logic to air travel. Each type parameter of the base interactor
 * is fixed to its avia model, and the injected repositories and builder are handed straight to it.
 * As a result, filtersFlow, apply and toggleFilterOption work exactly as in the base class, over
 * avia offers, sorting and filters. The class adds no state or methods of its own.
 */
package ru.torbetra.feed.filters.transport.all.domain.interactor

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
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.feed.filters.transport.all.domain.builder.avia.AviaFiltersScreenDataBuilder
import ru.torbetra.feed.filters.transport.all.domain.models.AviaFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaFilterPart

/**
 * The constructor lists modelBuilder before filterRepo, but the super call passes them in the base
 * order: offers, filters, sorting, then builder. All four types differ, so a mix-up there would
 * not compile. The option and part types are star-projected, so any avia option or part is
 * accepted.
 */
internal class AviaFiltersScreenInteractorImpl @Inject constructor(
    offerRepo: TransportOffersRepo<
            AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>,
    sortingRepo: TransportOffersSortingRepo<AviaOffersSorting>,
    modelBuilder: AviaFiltersScreenDataBuilder,
    filterRepo: TransportFilterRepo<AviaFilters>
) : AbsTransportFiltersScreenInteractor<AviaOffersSorting, AviaOffer, AviaFiltersScreenData, AviaFilterOption<*>, AviaFilterPart<*>, AviaFilters, AviaOfferRecommendation>(
    offerRepo, filterRepo, sortingRepo, modelBuilder
), AviaFiltersScreenInteractor
