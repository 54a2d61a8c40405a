/*
 * Dagger module that maps each transport's offer post-processing implementations onto their
 * generic interfaces, once each for train, avia and bus. For every transport it binds a filters
 * initializer, a filter shortcuts generator, and post-processors for recommendations, sorting,
 * summary, options and filters. It also binds an enricher whose seven type arguments are the same
 * as those of that transport's repo in FeedCoreSolutionApi. Because every binding is an abstract
 * @Binds method, Dagger generates no code from these declarations. It only needs each
 * implementation class to be constructible from the graph, and a consumer must request exactly the
 * interface type written here to receive it.
 */
package ru.torbetra.feed.core.solution

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.initializer.TransportFiltersInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia.AviaFiltersInitializerImpl
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus.BusFiltersInitializerImpl
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.train.TrainFiltersInitializerImpl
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
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.TransportOffersEnricher
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.TransportOffersEnricherImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.TransportOffersFiltersPostProcessor
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.TransportOffersFiltersPostProcessorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut.AviaFilterShortcutsGeneratorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut.BusFilterShortcutsGeneratorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut.TrainFilterShortcutsGeneratorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut.TransportFilterShortcutsGenerator
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options.AviaOffersOptionsPostProcessorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options.BusOffersOptionsPostProcessorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options.TrainOffersOptionsPostProcessorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options.TransportOffersOptionsPostProcessor
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation.AviaOfferRecommendationsPostProcessorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation.BusOfferRecommendationsPostProcessorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation.TrainOfferRecommendationsPostProcessorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation.TransportOfferRecommendationsPostProcessor
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting.AviaOffersSortingPostProcessorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting.BusOffersSortingPostProcessorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting.TrainOffersSortingPostProcessorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting.TransportOffersSortingPostProcessor
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersSummaryPostProcessor
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.avia.AviaOffersSummaryPostProcessorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.bus.BusOffersSummaryPostProcessorImpl
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.train.TrainOffersSummaryPostProcessorImpl

@Module
internal interface FeedCoreOfferEnrichersModule {

	@Binds
	@Singleton
	fun bindTrainFilterInitializer(impl: TrainFiltersInitializerImpl): TransportFiltersInitializer<TrainOffer<*>, TrainFilters>

	/**
	 * Same shape as the train binding, keyed by AviaOffer and AviaFilters; the initializer
	 * interface takes the offer type first and the filters type second.
	 */
	@Binds
	@Singleton
	fun bindAviaFilterInitializer(impl: AviaFiltersInitializerImpl): TransportFiltersInitializer<AviaOffer, AviaFilters>

	/**
	 * Bus counterpart; its offer and filters pair reappears in every later bus binding.
	 */
	@Binds
	@Singleton
	fun bindBusFilterInitializer(impl: BusFiltersInitializerImpl): TransportFiltersInitializer<BusOffer, BusFilters>

	/**
	 * Shortcut generators add a third type argument, the feed shortcut type, on top of offer and
	 * filters. The same triple later keys the filters post-processor for each transport.
	 */
	@Binds
	@Singleton
	fun bindTrainFilterShortcutsGenerator(impl: TrainFilterShortcutsGeneratorImpl): TransportFilterShortcutsGenerator<TrainOffer<*>, TrainFilters, TrainFeedFilterShortcut>

	@Binds
	@Singleton
	fun bindAviaFilterShortcutsGenerator(impl: AviaFilterShortcutsGeneratorImpl): TransportFilterShortcutsGenerator<AviaOffer, AviaFilters, AviaFeedFilterShortcut>

	@Binds
	@Singleton
	fun bindBusFilterShortcutsGenerator(impl: BusFilterShortcutsGeneratorImpl): TransportFilterShortcutsGenerator<BusOffer, BusFilters, BusFeedFilterShortcut>

	/**
	 * Recommendations post-processors are keyed by offer, recommendation, summary and filters
	 * types, in that order. Swapping two of them produces a different key that this module does
	 * not bind.
	 */
	@Binds
	@Singleton
	fun bindTrainOfferRecommendationsPostProcessor(impl: TrainOfferRecommendationsPostProcessorImpl):
		TransportOfferRecommendationsPostProcessor<TrainOffer<*>, TrainOfferRecommendation, TrainOffersSummary, TrainFilters>

	@Binds
	@Singleton
	fun bindAviaOfferRecommendationsPostProcessor(impl: AviaOfferRecommendationsPostProcessorImpl):
		TransportOfferRecommendationsPostProcessor<AviaOffer, AviaOfferRecommendation, AviaOffersSummary, AviaFilters>

	@Binds
	@Singleton
	fun bindBusOfferRecommendationsPostProcessor(impl: BusOfferRecommendationsPostProcessorImpl):
		TransportOfferRecommendationsPostProcessor<BusOffer, BusOfferRecommendation, BusOffersSummary, BusFilters>

	/**
	 * Sorting post-processors are keyed by offer, sorting and recommendation types. The
	 * recommendation type is the same one used by the recommendations binding of that transport.
	 */
	@Binds
	@Singleton
	fun bindTrainOffersSortingPostProcessor(impl: TrainOffersSortingPostProcessorImpl):
		TransportOffersSortingPostProcessor<TrainOffer<*>, TrainOffersSorting, TrainOfferRecommendation>

	@Binds
	@Singleton
	fun bindAviaOffersSortingPostProcessor(impl: AviaOffersSortingPostProcessorImpl):
		TransportOffersSortingPostProcessor<AviaOffer, AviaOffersSorting, AviaOfferRecommendation>

	@Binds
	@Singleton
	fun bindBusOffersSortingPostProcessor(impl: BusOffersSortingPostProcessorImpl):
		TransportOffersSortingPostProcessor<BusOffer, BusOffersSorting, BusOfferRecommendation>

	/**
	 * Summary post-processors need only the offer and summary types.
	 */
	@Binds
	@Singleton
	fun bindTrainOffersSummaryPostProcessor(impl: TrainOffersSummaryPostProcessorImpl): TransportOffersSummaryPostProcessor<TrainOffer<*>, TrainOffersSummary>

	@Binds
	@Singleton
	fun bindAviaOffersSummaryPostProcessor(impl: AviaOffersSummaryPostProcessorImpl): TransportOffersSummaryPostProcessor<AviaOffer, AviaOffersSummary>

	@Binds
	@Singleton
	fun bindBusOffersSummaryPostProcessor(impl: BusOffersSummaryPostProcessorImpl): TransportOffersSummaryPostProcessor<BusOffer, BusOffersSummary>

	/**
	 * Options post-processors pair the offer type with its per-transport option type.
	 */
	@Binds
	@Singleton
	fun bindTrainOffersOptionsPostProcessor(impl: TrainOffersOptionsPostProcessorImpl):
		TransportOffersOptionsPostProcessor<TrainOffer<*>, TrainOfferOption>

	@Binds
	@Singleton
	fun bindAviaOffersOptionsPostProcessor(impl: AviaOffersOptionsPostProcessorImpl):
		TransportOffersOptionsPostProcessor<AviaOffer, AviaOfferOption>

	@Binds
	@Singleton
	fun bindBusOffersOptionsPostProcessor(impl: BusOffersOptionsPostProcessorImpl):
		TransportOffersOptionsPostProcessor<BusOffer, BusOfferOption>

	/**
	 * Unlike the bindings above, the implementation side is one generic class,
	 * TransportOffersEnricherImpl, here instantiated with train types. Dagger treats each
	 * instantiation as its own key, so train, avia and bus each get a separate singleton enricher.
	 * The arguments run offer, summary, sorting, filters, shortcut, recommendation, option, the
	 * same order as the train repo in FeedCoreSolutionApi.
	 */
	@Binds
	@Singleton
	fun bindTrainOffersEnricher(
		impl: TransportOffersEnricherImpl<
			TrainOffer<*>,
			TrainOffersSummary,
			TrainOffersSorting,
			TrainFilters,
			TrainFeedFilterShortcut,
			TrainOfferRecommendation,
			TrainOfferOption
			>
	): TransportOffersEnricher<
		TrainOffer<*>,
		TrainOffersSummary,
		TrainOffersSorting,
		TrainFilters,
		TrainFeedFilterShortcut,
		TrainOfferRecommendation,
		TrainOfferOption
		>

	/**
	 * Avia enricher, using the same generic implementation and argument order filled with avia
	 * types. It shares no instance with the train or bus enricher.
	 */
	@Binds
	@Singleton
	fun bindAviaOffersEnricher(
		impl: TransportOffersEnricherImpl<
			AviaOffer,
			AviaOffersSummary,
			AviaOffersSorting,
			AviaFilters,
			AviaFeedFilterShortcut,
			AviaOfferRecommendation,
			AviaOfferOption
			>
	): TransportOffersEnricher<
		AviaOffer,
		AviaOffersSummary,
		AviaOffersSorting,
		AviaFilters,
		AviaFeedFilterShortcut,
		AviaOfferRecommendation,
		AviaOfferOption
		>

	@Binds
	@Singleton
	fun bindBusOffersEnricher(
		impl: TransportOffersEnricherImpl<
			BusOffer,
			BusOffersSummary,
			BusOffersSorting,
			BusFilters,
			BusFeedFilterShortcut,
			BusOfferRecommendation,
			BusOfferOption
			>
	): TransportOffersEnricher<
		BusOffer,
		BusOffersSummary,
		BusOffersSorting,
		BusFilters,
		BusFeedFilterShortcut,
		BusOfferRecommendation,
		BusOfferOption
		>

	/**
	 * The filters post-processor likewise reuses one generic class,
	 * TransportOffersFiltersPostProcessorImpl, across all transports. It is keyed by the offer,
	 * filters and shortcut triple that also keys that transport's shortcut generator.
	 */
	@Binds
	@Singleton
	fun bindTrainOffersFilterPostProcessor(impl: TransportOffersFiltersPostProcessorImpl<TrainOffer<*>, TrainFilters, TrainFeedFilterShortcut>):
		TransportOffersFiltersPostProcessor<TrainOffer<*>, TrainFilters, TrainFeedFilterShortcut>

	@Binds
	@Singleton
	fun bindAviaOffersFilterPostProcessor(impl: TransportOffersFiltersPostProcessorImpl<AviaOffer, AviaFilters, AviaFeedFilterShortcut>):
		TransportOffersFiltersPostProcessor<AviaOffer, AviaFilters, AviaFeedFilterShortcut>

	/**
	 * Bus filters post-processor; its type triple is the same as the one in
	 * bindBusFilterShortcutsGenerator.
	 */
	@Binds
	@Singleton
	fun bindBusOffersFilterPostProcessor(impl: TransportOffersFiltersPostProcessorImpl<BusOffer, BusFilters, BusFeedFilterShortcut>):
		TransportOffersFiltersPostProcessor<BusOffer, BusFilters, BusFeedFilterShortcut>
}
