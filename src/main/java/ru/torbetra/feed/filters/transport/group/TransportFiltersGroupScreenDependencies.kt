/*
 * Groups everything a transport filters group screen needs from outside, as constructor-only,
 * read-only properties. Avia, bus and train each get their own filter repo and offers repo, typed
 * by that transport's models, so the screen can pick the pair matching the config's transport.
 * Analytics, price formatting, locale, coroutine dispatchers and the search id come from shared
 * providers. The screen's input and output pass through inputOutput.
 */
package ru.torbetra.feed.filters.transport.group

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
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

/**
 * Plain holder with no logic, whose values are supplied by the caller. Filter repos are
 * parameterised only by the filters model. Offers repos take seven type arguments in a fixed
 * order: offer, summary, sorting, filters, filter shortcut, recommendation and option, and the
 * filters type matches the one in the same transport's filter repo. The train offer is a
 * star-projected TrainOffer, so that repo can hold train offers of any type argument. inputOutput
 * is tied to TransportFiltersGroupScreenInput and TransportFiltersGroupScreenOutput, so only this
 * screen's contract fits.
 */
class TransportFiltersGroupScreenDependencies(
    val analytics: Analytics,
    val priceFormatter: PriceFormatter,
    val localeProvider: LocaleProvider,
    val aviaFilterRepo: TransportFilterRepo<AviaFilters>,
    val busFilterRepo: TransportFilterRepo<BusFilters>,
    val trainFilterRepo: TransportFilterRepo<TrainFilters>,
    val aviaOffersRepo: TransportOffersRepo<
        AviaOffer, AviaOffersSummary, AviaOffersSorting, AviaFilters, AviaFeedFilterShortcut, AviaOfferRecommendation, AviaOfferOption>,
    val busOffersRepo: TransportOffersRepo<
        BusOffer, BusOffersSummary, BusOffersSorting, BusFilters, BusFeedFilterShortcut, BusOfferRecommendation, BusOfferOption>,
    val trainOffersRepo: TransportOffersRepo<
        TrainOffer<*>, TrainOffersSummary, TrainOffersSorting, TrainFilters, TrainFeedFilterShortcut, TrainOfferRecommendation, TrainOfferOption>,
    val dispatchersProvider: DispatchersProvider,
    val inputOutput: SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>,
    val searchIdProvider: SearchIdProvider,
)
