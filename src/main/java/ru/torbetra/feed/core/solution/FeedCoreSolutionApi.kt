/*
 * Public surface of the feed core: after FeedCoreSolution.buildApi, callers obtain one offers
 * repository per transport from this interface. Each repository is parameterized by seven types in
 * a fixed order: offer, summary, sorting, filters, filter shortcut, recommendation and option.
 * These match the arguments of the enricher bound for that transport in
 * FeedCoreOfferEnrichersModule.
 */
package ru.torbetra.feed.core.solution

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
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo

/**
 * The getters differ only in type arguments, so code written generically over TransportOffersRepo
 * can serve any transport once a getter has been chosen.
 */
interface FeedCoreSolutionApi {
	/**
	 * The train repo uses the star-projected TrainOffer<*>, so callers handle train offers without
	 * knowing a concrete type argument.
	 */
	fun getTrainOffersRepo(): TransportOffersRepo<
		TrainOffer<*>,
		TrainOffersSummary,
		TrainOffersSorting,
		TrainFilters,
		TrainFeedFilterShortcut,
		TrainOfferRecommendation,
		TrainOfferOption
		>
	/**
	 * Bus repo, with the bus model types in the same seven positions.
	 */
	fun getBusOffersRepo(): TransportOffersRepo<
		BusOffer,
		BusOffersSummary,
		BusOffersSorting,
		BusFilters,
		BusFeedFilterShortcut,
		BusOfferRecommendation,
		BusOfferOption
		>
	/**
	 * Avia repo, with the avia model types in the same seven positions.
	 */
	fun getAviaOffersRepo(): TransportOffersRepo<
		AviaOffer,
		AviaOffersSummary,
		AviaOffersSorting,
		AviaFilters,
		AviaFeedFilterShortcut,
		AviaOfferRecommendation,
		AviaOfferOption
		>
}
