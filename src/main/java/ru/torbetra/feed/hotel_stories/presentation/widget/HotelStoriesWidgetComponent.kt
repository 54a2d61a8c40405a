/*
 * Dagger graph of the stories widget: exposes the widget view model. The config and output
 * handler are bound as instances, and the dependencies object supplies the host's services.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.torbetra.feed.hotel_stories.presentation.widget.model.HotelStoriesViewModel

@Component(
    dependencies = [HotelStoriesWidgetDependencies::class],
    modules = [HotelStoryWidgetModule::class],
)
@Singleton
internal interface HotelStoriesWidgetComponent {

    val viewModel: HotelStoriesViewModel

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance
            config: HotelStoriesWidgetConfig,
            hotelStoriesWidgetDependencies: HotelStoriesWidgetDependencies,
            @BindsInstance
            outputHandler: HotelStoriesWidgetOutputHandler,
        ): HotelStoriesWidgetComponent
    }

    companion object {
        fun create(
            config: HotelStoriesWidgetConfig,
            dependencies: HotelStoriesWidgetDependencies,
            outputHandler: HotelStoriesWidgetOutputHandler,
        ): HotelStoriesWidgetComponent =
            DaggerHotelStoriesWidgetComponent.factory().build(config, dependencies, outputHandler)
    }
}
