/*
 * Supplies the screen-scoped objects the feed screen needs. It binds two interfaces to their
 * implementations and has factory methods for duration formatting, the analytics coroutine scope,
 * the state dispatcher, the feed type parameters and an analytics event handler. Every binding
 * carries ScreenScope, so each is created once per screen component and shared by all its
 * consumers. The providers live in the companion object so Dagger can call them statically
 * alongside the abstract Binds methods.
 */
package ru.torbetra.feed.solution.di.feed

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import ru.torbetra.feed.solution.analytics.feed.common.events.ProductFeedLoadedOrOpenedEventHandler
import ru.torbetra.feed.solution.contract.FeedSolutionAbConfig
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapperImpl
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedTypeParams
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregator
import ru.torbetra.feed.solution.presentation.feed.model.aggregator.FeedAggregatorImpl
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter
import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster
import ru.torbetra.foundation.formatters.route_duration.RouteDurationFormatter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
interface FeedScreenModule {

    /**
     * Binds maps the interface to FeedAggregatorImpl without a factory body, so the implementation
     * must itself be constructor-injectable.
     */
    @Binds
    @ScreenScope
    fun bindFeedAggregator(impl: FeedAggregatorImpl): FeedAggregator

    @Binds
    @ScreenScope
    fun bindOffersParamsMapper(impl: TransportOffersParamsMapperImpl): TransportOffersParamsMapper

    companion object {

        @ScreenScope
        @Provides
        fun provideRouteDurationAdjuster(): RouteDurationAdjuster {
            return RouteDurationAdjuster()
        }

        @ScreenScope
        @Provides
        fun provideDurationFormatter(): DurationFormatter {
            return DurationFormatter()
        }

        /**
         * Receives the adjuster and formatter from the two providers above, so the route formatter
         * shares their screen-scoped instances instead of creating its own.
         */
        @ScreenScope
        @Provides
        fun provideRouteDurationFormatter(
            durationAdjuster: RouteDurationAdjuster,
            durationFormatter: DurationFormatter,
        ): RouteDurationFormatter {
            return RouteDurationFormatter(durationAdjuster, durationFormatter)
        }

        @ScreenScope
        @Provides
        fun provideAnalyticsCoroutineScope(dispatchersProvider: DispatchersProvider): AnalyticsCoroutineScope {
            return AnalyticsCoroutineScope(dispatchersProvider)
        }

        /**
         * This is bound as a plain, unqualified CoroutineDispatcher. Every unqualified
         * CoroutineDispatcher injected in this scope therefore resolves to the provider's single
         * dispatcher.
         */
        @ScreenScope
        @Provides
        fun provideStateCoroutineDispatcher(dispatchersProvider: DispatchersProvider): CoroutineDispatcher {
            return dispatchersProvider.single
        }

        /**
         * FeedSearchParams must be bound elsewhere in the graph. FeedTypeParams is only read off
         * it, so both values come from the same search.
         */
        @ScreenScope
        @Provides
        fun provideFeedTypeParams(searchParams: FeedSearchParams): FeedTypeParams {
            return searchParams.feedTypeParams
        }

        @ScreenScope
        @Provides
        fun provideProductFeedLoadedOrOpenedEventHandler(
            abCampaignsManager: SolutionAbCampaignsManager,
            features: FeedSolutionFeatureConfig,
            abConfig: FeedSolutionAbConfig,
        ): ProductFeedLoadedOrOpenedEventHandler {
            return ProductFeedLoadedOrOpenedEventHandler(
                abCampaignsManager = abCampaignsManager,
                features = features,
                abConfig = abConfig,
            )
        }
    }
}
