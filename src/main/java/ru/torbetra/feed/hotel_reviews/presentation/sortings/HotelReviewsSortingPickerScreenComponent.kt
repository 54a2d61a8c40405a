/*
 * Builds the Dagger graph for the sorting picker screen. The config is bound as an instance, the
 * dependencies object supplies its exposed properties, and the graph hands back the view model.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.feed.hotel_reviews.presentation.sortings.model.HotelReviewsSortingPickerViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [
        HotelReviewsSortingPickerDependencies::class,
    ],
)
interface HotelReviewsSortingPickerScreenComponent {

    val viewModel: HotelReviewsSortingPickerViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance
            config: HotelReviewsSortingPickerScreenConfig,
            dependencies: HotelReviewsSortingPickerDependencies,
        ): HotelReviewsSortingPickerScreenComponent
    }

    companion object {
        /**
         * Lets callers write HotelReviewsSortingPickerScreenComponent(config, dependencies)
         * instead of going through the factory by hand.
         */
        operator fun invoke(
            config: HotelReviewsSortingPickerScreenConfig,
            dependencies: HotelReviewsSortingPickerDependencies,
        ): HotelReviewsSortingPickerScreenComponent {
            // DaggerHotelReviewsSortingPickerScreenComponent is the class Dagger generates from
            // this interface at build time.
            return DaggerHotelReviewsSortingPickerScreenComponent.factory()
                .create(
                    config = config,
                    dependencies = dependencies,
                )
        }
    }
}
