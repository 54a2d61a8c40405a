/*
 * Declares the Dagger graph for the review tags widget, which exposes only the widget view model.
 * The config and output handler are bound as instances, and the dependencies object supplies
 * external services. Because the graph is @ScreenScope, scoped bindings live once per component
 * instance.
 */
package ru.torbetra.feed.review_tags.presentation.widget

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.feed.review_tags.presentation.widget.model.HotelReviewTagsWidgetViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    dependencies = [HotelReviewTagsWidgetDependencies::class],
    modules = [HotelReviewTagsWidgetModule::class],
)
@ScreenScope
interface HotelReviewTagsWidgetComponent {

    val viewModel: HotelReviewTagsWidgetViewModel

    @Component.Factory
    interface Builder {
        /**
         * All three arguments are required, and Dagger generates this factory's implementation.
         */
        fun build(
            @BindsInstance
            config: HotelReviewTagsWidgetConfig,
            dependencies: HotelReviewTagsWidgetDependencies,
            @BindsInstance
            outputHandler: HotelReviewTagsWidgetOutputHandler,
        ): HotelReviewTagsWidgetComponent
    }
}
