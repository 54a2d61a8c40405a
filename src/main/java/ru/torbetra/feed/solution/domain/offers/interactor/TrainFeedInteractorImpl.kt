/*
 * Builds the train feed interactor by passing its injected dependencies and
 * Product.Transport.Train to AbsTransportFeedInteractorImpl. The class has no body and is not
 * abstract, so the base class implements every TrainFeedInteractor method and keeps all the state.
 * Only the type arguments, the product tag and the Inject constructor are specific to trains. The
 * offer type stays star-projected throughout as TrainOffer<*>.
 */
package ru.torbetra.feed.solution.domain.offers.interactor

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.MtpOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TrainFeedUserInformingRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig
import ru.torbetra.feed.solution.domain.bdui.TrainFeedBduiInteractor
import ru.torbetra.feed.solution.domain.offers.interactor.filter.TrainFeedFilterInteractor
import ru.torbetra.feed.solution.domain.offers.interactor.nearbydates.TrainFeedNearbyDatesInteractor
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

/**
 * The super call is positional and does not follow this parameter order, so trainOffersRepo and
 * the other dependencies must be placed where the base constructor declares them. The repository's
 * type arguments run offer, summary, sorting, filters, while the base class's run offer, filters,
 * sorting, summary. The offer type must stay TrainOffer<*> in the repository, the options
 * repository and the base class alike.
 */
public class TrainFeedInteractorImpl @Inject constructor(
    filterRepo: TransportFilterRepo<TrainFilters>,
    trainOffersRepo: TransportOffersRepo<
        TrainOffer<*>,
        TrainOffersSummary,
        TrainOffersSorting,
        TrainFilters,
        TrainFeedFilterShortcut,
        TrainOfferRecommendation,
        TrainOfferOption
        >,
    sortingRepo: TransportOffersSortingRepo<TrainOffersSorting>,
    filterInteractor: TrainFeedFilterInteractor,
    userInformingRepo: TrainFeedUserInformingRepo,
    abCampaignsManager: SolutionAbCampaignsManager,
    nearbyDatesInteractor: TrainFeedNearbyDatesInteractor,
    offersOptionsRepo: TransportOffersOptionsRepo<TrainOffer<*>, TrainOfferOption>,
    bduiInteractor: TrainFeedBduiInteractor,
    mtpOffersRepo: MtpOffersRepo,
    features: FeedSolutionFeatureConfig,
    offersParamsMapper: TransportOffersParamsMapper,
) : AbsTransportFeedInteractorImpl<
        TrainOffer<*>,
        TrainFilters,
        TrainOffersSorting,
        TrainOffersSummary,
        TrainFeedFilterShortcut,
        TrainOfferRecommendation,
        TrainOfferOption,
        >(
    Product.Transport.Train,
    filterRepo,
    abCampaignsManager,
    sortingRepo,
    userInformingRepo,
    nearbyDatesInteractor,
    filterInteractor,
    trainOffersRepo,
    offersOptionsRepo,
    offersParamsMapper,
    bduiInteractor,
    mtpOffersRepo,
    features
),
    TrainFeedInteractor
