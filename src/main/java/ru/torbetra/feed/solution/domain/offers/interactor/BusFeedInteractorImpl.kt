/*
 * Builds the bus feed interactor by passing its injected repositories, helpers and
 * Product.Transport.Bus to AbsTransportFeedInteractorImpl. Because this class has no body and is
 * not abstract, the base class supplies every BusFeedInteractor method and holds all the state.
 * The class exists only to pin the bus type arguments and the product tag, so the dependency graph
 * can build it through the Inject constructor.
 */
package ru.torbetra.feed.solution.domain.offers.interactor

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.BusFeedUserInformingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig
import ru.torbetra.feed.solution.domain.bdui.BusFeedBduiInteractor
import ru.torbetra.feed.solution.domain.offers.interactor.filter.BusFeedFilterInteractor
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.BusFeedNearbyDatesInteractor
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

/**
 * Arguments reach the base class by position, in an order unlike this parameter list, so adding or
 * moving a dependency means matching the base constructor's order exactly. The offers repository
 * lists its type arguments as offer, summary, sorting, filters, while the base class expects
 * offer, filters, sorting, summary. Copying one order into the other will not type-check.
 */
public class BusFeedInteractorImpl @Inject constructor(
    filterRepo: TransportFilterRepo<BusFilters>,
    offersRepo: TransportOffersRepo<
        BusOffer,
        BusOffersSummary,
        BusOffersSorting,
        BusFilters,
        BusFeedFilterShortcut,
        BusOfferRecommendation,
        BusOfferOption
        >,
    sortingRepo: TransportOffersSortingRepo<BusOffersSorting>,
    filterInteractor: BusFeedFilterInteractor,
    userInformingRepo: BusFeedUserInformingRepo,
    abCampaignsManager: SolutionAbCampaignsManager,
    nearbyDatesInteractor: BusFeedNearbyDatesInteractor,
    offersOptionsRepo: TransportOffersOptionsRepo<BusOffer, BusOfferOption>,
    bduiInteractor: BusFeedBduiInteractor,
    mtpOffersRepo: MtpOffersRepo,
    features: FeedSolutionFeatureConfig,
    offersParamsMapper: TransportOffersParamsMapper,
) : AbsTransportFeedInteractorImpl<
        BusOffer,
        BusFilters,
        BusOffersSorting,
        BusOffersSummary,
        BusFeedFilterShortcut,
        BusOfferRecommendation,
        BusOfferOption,
        >(
    Product.Transport.Bus,
    filterRepo,
    abCampaignsManager,
    sortingRepo,
    userInformingRepo,
    nearbyDatesInteractor,
    filterInteractor,
    offersRepo,
    offersOptionsRepo,
    offersParamsMapper,
    bduiInteractor,
    mtpOffersRepo,
    features
),
    BusFeedInteractor
