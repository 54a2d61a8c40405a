/*
 * Builds the feed solution's container fragment. The fragment receives a flow factory whose lambda
 * builds the whole component graph each time it is invoked. FeedCoreComponent is built first
 * because the hotels core API and the reviews and stories data components take its OkHttpClient,
 * server type provider, coroutine scope and informers API. The lambda then passes all of these,
 * with the solution config and dependencies, into the Dagger flow component and returns its flow.
 */
package ru.torbetra.feed.solution

import okhttp3.OkHttpClient

import ru.torbetra.feed.core.solution.FeedCoreComponent
import ru.torbetra.feed.core.solution.FeedCoreDependencies
import ru.torbetra.feed.core.solution.FeedCoreSolutionConfig
import ru.torbetra.feed.hotel_reviews.di.DaggerHotelReviewsDataComponent
import ru.torbetra.feed.hotel_reviews.di.HotelReviewsDataComponent
import ru.torbetra.feed.hotel_reviews.di.HotelReviewsDataDependencies
import ru.torbetra.feed.hotel_stories.di.DaggerHotelStoriesComponent
import ru.torbetra.feed.hotel_stories.di.HotelStoriesComponent
import ru.torbetra.feed.hotel_stories.di.HotelStoriesDependencies
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreApi
import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig
import ru.torbetra.feed.hotels.core.di.HotelsFeedCoreDependencies
import ru.torbetra.feed.solution.contract.FeedSolutionConfig
import ru.torbetra.feed.solution.contract.FeedSolutionDependencies
import ru.torbetra.feed.solution.contract.FeedSolutionInput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.di.DaggerFeedSolutionFlowComponent
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

class FeedSolutionFactory(
    private val config: FeedSolutionConfig,
    private val dependencies: FeedSolutionDependencies,
    private val coreDependencies: FeedCoreDependencies,
) {

    /**
     * Each call gives a new fragment and factory. No component is created until the factory lambda
     * runs.
     */
    fun makeFlow(): FeedSolutionContainerFragment {
        return FeedSolutionContainerFragment(buildSolutionFlowFactory())
    }

    private fun buildSolutionFlowFactory(): Solution.FlowFactory<Solution.Flow<FeedSolutionInput, FeedSolutionOutput>> {
        return Solution.FlowFactory {
            // The core component is built inside the lambda, so every flow instance gets its own
            // core graph rather than sharing one across flows.
            val coreComponent = FeedCoreComponent.build(
                dependencies = coreDependencies,
                coreSolutionConfig = toCoreFeatureConfig(config),
            )
            // The only feature flag forwarded to the hotels core is
            // config.features.isHotelNewFeedWithElementsEnabled.
            val featureConfig = HotelsFeedFeatureConfig(
                isHotelsFeedWithElementsEnabled = config.features.isHotelNewFeedWithElementsEnabled,
            )
            val okHttpClient: OkHttpClient = coreComponent.okHttpClient
            val informersCoreApi: InformersFeature.CoreApi = coreComponent.informersCoreApi
            val serverTypeProvider: ServerTypeProvider = coreComponent.serverTypeProvider
            val solutionCoroutineScope: SolutionCoroutineScope = coreComponent.solutionCoroutineScope
            // The search ID provider and A/B manager come straight from coreDependencies. The UX
            // feedback store and BDUI provider come from the solution dependencies.
            val searchIdProvider: SearchIdProvider = coreDependencies.searchIdProvider
            val abCampaignsManager: SolutionAbCampaignsManager = coreDependencies.abCampaignsManager
            val ixreNiaDataStore: PreferencesDataSource = dependencies.ixreNiaDataStore
            val bduiProvider: FeedBduiProvider = dependencies.bduiProvider
            // The arguments are positional, so their order must follow HotelsFeedCoreDependencies'
            // constructor parameters.
            val hotelsCoreApi = HotelsFeedCoreApi.build(
                HotelsFeedCoreDependencies(
                    okHttpClient,
                    solutionCoroutineScope,
                    serverTypeProvider,
                    informersCoreApi,
                    abCampaignsManager,
                    searchIdProvider,
                    ixreNiaDataStore,
                    bduiProvider,
                    featureConfig,
                ),
            )
            // The reviews and stories components reuse the core component's HTTP client and server
            // type provider, so they hit the same server as the rest of the feed.
            val feedHotelsReviewsDataComponent: HotelReviewsDataComponent = DaggerHotelReviewsDataComponent.factory().build(
                HotelReviewsDataDependencies(
                    coreComponent.okHttpClient,
                    coreComponent.serverTypeProvider,
                ),
            )
            val feedHotelStoriesComponent: HotelStoriesComponent = DaggerHotelStoriesComponent.factory().build(
                HotelStoriesDependencies(
                    coreComponent.okHttpClient,
                    coreComponent.serverTypeProvider,
                ),
            )

            // The flow property of the freshly built flow component is the lambda's result.
            DaggerFeedSolutionFlowComponent.factory()
                .build(
                    config = config,
                    core = coreComponent,
                    hotelsCoreApi = hotelsCoreApi,
                    hotelsReviewsFeedApi = feedHotelsReviewsDataComponent,
                    hotelStoriesFeedApi = feedHotelStoriesComponent,
                    dependencies = dependencies,
                )
                .flow
        }
    }

    /**
     * Only searchParams is carried into the core config.
     */
    private fun toCoreFeatureConfig(config: FeedSolutionConfig): FeedCoreSolutionConfig {
        return FeedCoreSolutionConfig(
            searchParams = config.searchParams,
        )
    }
}
