/*
 * Declares the SolutionScope component that assembles the feed solution's flow from four modules
 * and five upstream dependencies. Callers create it through the nested factory, passing the config
 * as a bound instance together with each dependency object. The component then exposes one
 * Solution.Flow typed by FeedSolutionInput and FeedSolutionOutput.
 */
package ru.torbetra.feed.solution.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.core.solution.FeedCoreComponent
import ru.torbetra.feed.hotel_reviews.di.HotelReviewsDataComponent
import ru.torbetra.feed.hotel_stories.di.HotelStoriesComponent
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreApi
import ru.torbetra.feed.solution.contract.FeedSolutionConfig
import ru.torbetra.feed.solution.contract.FeedSolutionDependencies
import ru.torbetra.feed.solution.contract.FeedSolutionInput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

/**
 * Entries under dependencies are not modules. Their exposed getters become bindings in this graph,
 * which is why build must receive an instance of each one.
 */
@SolutionScope
@Component(
    modules = [
        FeedSolutionFlowModule::class,
        FeedSolutionCommonModule::class,
        FeedSolutionInputOutputModule::class,
        FeedSolutionScreenDependenciesModule::class,
    ],
    dependencies = [
        HotelsFeedCoreApi::class,
        FeedCoreComponent::class,
        HotelReviewsDataComponent::class,
        HotelStoriesComponent::class,
        FeedSolutionDependencies::class,
    ],
)
internal interface FeedSolutionFlowComponent {

    /**
     * This flow is the component's only exposed value. Its type matches the binding that
     * FeedSolutionFlowModule provides.
     */
    val flow: Solution.Flow<FeedSolutionInput, FeedSolutionOutput>

    /**
     * Despite the name Builder, this is a Component.Factory, so every argument goes into one build
     * call. Only config is bound as an instance. The other five arguments are the component
     * dependencies listed above.
     */
    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance config: FeedSolutionConfig,
            core: FeedCoreComponent,
            hotelsCoreApi: HotelsFeedCoreApi,
            hotelsReviewsFeedApi: HotelReviewsDataComponent,
            hotelStoriesFeedApi: HotelStoriesComponent,
            dependencies: FeedSolutionDependencies,
        ): FeedSolutionFlowComponent
    }
}
