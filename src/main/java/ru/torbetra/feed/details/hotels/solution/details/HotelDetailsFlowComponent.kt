/*
 * Declares the Dagger component that assembles a hotel details flow from external dependencies,
 * the reviews and stories components, and two runtime instances. The container fragment builds one
 * component per flow view model and obtains the flow through getFlow.
 */
package ru.torbetra.feed.details.hotels.solution.details

import androidx.lifecycle.SavedStateHandle
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.hotel_reviews.di.HotelReviewsDataComponent
import ru.torbetra.feed.hotel_stories.di.HotelStoriesComponent
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@Component(
    dependencies = [
        HotelDetailsFlowDependencies::class,
        HotelReviewsDataComponent::class,
        HotelStoriesComponent::class
    ],
    modules = [
        HotelDetailsFlowModule::class,
        RoomOffersModule::class
    ]
)
@SolutionScope
interface HotelDetailsFlowComponent {

    fun getFlow(): Solution.Flow<HotelDetailsFlowInput, HotelDetailsFlowOutput>

    @Component.Factory
    interface Builder {
        // All five arguments must be given in one call, and config and savedStateHandle become
        // bindings that the modules can inject.
        fun build(
            dependencies: HotelDetailsFlowDependencies,
            reviewsDataComponent: HotelReviewsDataComponent,
            hotelStoriesComponent: HotelStoriesComponent,
            @BindsInstance config: HotelDetailsFlowConfig,
            @BindsInstance savedStateHandle: SavedStateHandle
        ): HotelDetailsFlowComponent
    }
}
