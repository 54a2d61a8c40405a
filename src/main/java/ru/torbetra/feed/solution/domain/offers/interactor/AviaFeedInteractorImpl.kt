/*
 * Builds the air-travel feed interactor by passing every injected repository and helper to
 * AbsTransportFeedInteractorImpl, together with Product.Transport.Avia. All feed behaviour
 * therefore lives in that base class, which must implement every AviaFeedInteractor method because
 * this class is not abstract and has no body. The dependency graph supplies the arguments through
 * the Inject constructor, and this class keeps no state of its own.
 */
package ru.torbetra.feed.solution.domain.offers.interactor

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.AviaFeedUserInformingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig
import ru.torbetra.feed.solution.domain.bdui.AviaFeedBduiInteractor
import ru.torbetra.feed.solution.domain.offers.interactor.filter.AviaFeedFilterInteractor
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.AviaFeedNearbyDatesInteractor
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

/**
 * The super call passes arguments by position, and its order differs from this constructor's
 * parameter order, so a new dependency goes where the base class declares it rather than at the
 * end here. The repository's generic arguments also run in a different order (offer, summary,
 * sorting, filters) from the base class's (offer, filters, sorting, summary). Each list must
 * follow its own declaration, even though mismatched avia types would usually fail to compile.
 */
public class AviaFeedInteractorImpl @Inject constructor(
    filterRepo: TransportFilterRepo<AviaFilters>,
    offersRepo: TransportOffersRepo<
        AviaOffer,
        AviaOffersSummary,
        AviaOffersSorting,
        AviaFilters,
        AviaFeedFilterShortcut,
        AviaOfferRecommendation,
        AviaOfferOption
        >,
    sortingRepo: TransportOffersSortingRepo<AviaOffersSorting>,
    filterInteractor: AviaFeedFilterInteractor,
    userInformingRepo: AviaFeedUserInformingRepo,
    abCampaignsManager: SolutionAbCampaignsManager,
    nearbyDatesInteractor: AviaFeedNearbyDatesInteractor,
    offersOptionsRepo: TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>,
    bduiInteractor: AviaFeedBduiInteractor,
    mtpOffersRepo: MtpOffersRepo,
    features: FeedSolutionFeatureConfig,
    offersParamsMapper: TransportOffersParamsMapper,
) : AbsTransportFeedInteractorImpl<
        AviaOffer,
        AviaFilters,
        AviaOffersSorting,
        AviaOffersSummary,
        AviaFeedFilterShortcut,
        AviaOfferRecommendation,
        AviaOfferOption,
        >(
    Product.Transport.Avia,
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
    AviaFeedInteractor
