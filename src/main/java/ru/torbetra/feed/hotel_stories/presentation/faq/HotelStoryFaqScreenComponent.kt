/*
 * Dagger component that builds the FAQ screen's view model from a HotelStoryFaqScreenDependencies
 * instance. Callers write HotelStoryFaqScreenComponent(dependencies), which goes through the
 * Dagger-generated factory, and then read viewModel.
 */
package ru.torbetra.feed.hotel_stories.presentation.faq

import dagger.Component
import ru.torbetra.feed.hotel_stories.presentation.faq.model.HotelStoryFaqViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(dependencies = [HotelStoryFaqScreenDependencies::class])
internal interface HotelStoryFaqScreenComponent {

    val viewModel: HotelStoryFaqViewModel

    @Component.Factory
    interface Builder {

        fun build(
            dependencies: HotelStoryFaqScreenDependencies
        ): HotelStoryFaqScreenComponent
    }

    companion object {

        operator fun invoke(
            dependencies: HotelStoryFaqScreenDependencies
        ): HotelStoryFaqScreenComponent {
            return DaggerHotelStoryFaqScreenComponent.factory().build(dependencies)
        }
    }
}
