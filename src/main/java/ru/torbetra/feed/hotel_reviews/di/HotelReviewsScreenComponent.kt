/*
 * The hotel reviews screen's component: built from a context, the screen's config and the outer
 * dependencies, it gives the screen's view model.
 */
package ru.torbetra.feed.hotel_reviews.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenDependencies
import ru.torbetra.feed.hotel_reviews.presentation.model.HotelReviewsViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    dependencies = [HotelReviewsScreenDependencies::class],
    modules = [HotelReviewsScreenModule::class],
)
interface HotelReviewsScreenComponent {

    val viewModel: HotelReviewsViewModel

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance context: Context,
            @BindsInstance config: HotelReviewsConfig,
            hotelReviewsScreenDependencies: HotelReviewsScreenDependencies,
        ): HotelReviewsScreenComponent
    }
}
