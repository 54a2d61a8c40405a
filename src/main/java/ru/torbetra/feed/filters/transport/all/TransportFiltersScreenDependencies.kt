/*
 * Gathers every collaborator the transport filters screen needs into one immutable object, so the
 * screen can be built from a single argument. The fields form three parallel sets, one each for
 * avia, train and bus: an options repo, a filter repo, a full offers repo and a sorting repo. Each
 * repo is typed to its own mode's offer, filter, sorting, summary, shortcut, recommendation and
 * option models. Shared services sit beside them: analytics, the date and price formatters, the
 * locale and dispatcher providers, the search id provider and the A/B campaigns manager. The class
 * holds no logic and sets no order on how these are used.
 */
package ru.torbetra.feed.filters.transport.all

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersOptionsRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

/**
 * All properties are read-only vals set once through the primary constructor, so changing a
 * dependency means passing a different instance at construction rather than mutating this object.
 * The generic arguments tie each repo to one transport mode. For example, aviaOffersRepo only
 * works with AviaOffer, AviaFilters and AviaOffersSorting, so bus models cannot be handed to it.
 * The train repos use the star projection TrainOffer<*>, so they take train offers of any type
 * argument, but the offers they return carry no known argument. inputOutput is typed with
 * TransportFiltersScreenInput and TransportFiltersScreenOutput, which fixes what the screen
 * receives and emits.
 */
class TransportFiltersScreenDependencies(
    val analytics: Analytics,
    val todayDateProvider: TodayDateProvider,
    val priceFormatter: PriceFormatter,
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    val aviaOffersOptionsRepo: TransportOffersOptionsRepo<AviaOffer, AviaOfferOption>,
    val trainOffersOptionsRepo: TransportOffersOptionsRepo<TrainOffer<*>, TrainOfferOption>,
    val busOffersOptionsRepo: TransportOffersOptionsRepo<BusOffer, BusOfferOption>,
    val aviaFilterRepo: TransportFilterRepo<AviaFilters>,
    val busFilterRepo: TransportFilterRepo<BusFilters>,
    val trainFilterRepo: TransportFilterRepo<TrainFilters>,
    val aviaOffersRepo: TransportOffersRepo<
        AviaOffer,
        AviaOffersSummary,
        AviaOffersSorting,
        AviaFilters,
        AviaFeedFilterShortcut,
        AviaOfferRecommendation,
        AviaOfferOption
    >,
    val busOffersRepo: TransportOffersRepo<
        BusOffer,
        BusOffersSummary,
        BusOffersSorting,
        BusFilters,
        BusFeedFilterShortcut,
        BusOfferRecommendation,
        BusOfferOption
    >,
    val trainOffersRepo: TransportOffersRepo<
        TrainOffer<*>,
        TrainOffersSummary,
        TrainOffersSorting,
        TrainFilters,
        TrainFeedFilterShortcut,
        TrainOfferRecommendation,
        TrainOfferOption
    >,
    val aviaSortingRepo: TransportOffersSortingRepo<AviaOffersSorting>,
    val trainSortingRepo: TransportOffersSortingRepo<TrainOffersSorting>,
    val busSortingRepo: TransportOffersSortingRepo<BusOffersSorting>,
    val localeProvider: LocaleProvider,
    val dispatchersProvider: DispatchersProvider,
    val inputOutput:
        SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>,
    val searchIdProvider: SearchIdProvider,
    val abCampaignsManager: SolutionAbCampaignsManager,
)
