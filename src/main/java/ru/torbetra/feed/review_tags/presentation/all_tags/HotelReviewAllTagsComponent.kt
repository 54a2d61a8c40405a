/*
 * Dagger component for the all-tags screen. Its factory takes the screen config and the output
 * handler as bound instances, plus an external dependencies object, and it exposes the screen's
 * view model built from them.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.review_tags.presentation.all_tags.model.HotelReviewAllTagsViewModel
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    modules = [HotelReviewAllTagsModule::class],
    dependencies = [HotelReviewAllTagsDependencies::class],
)
@ScreenScope
interface HotelReviewAllTagsComponent {

    val viewModel: HotelReviewAllTagsViewModel

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance config: HotelReviewAllTagsConfig,
            dependencies: HotelReviewAllTagsDependencies,
            @BindsInstance outputHandler: HotelReviewAllTagsOutputHandler,
        ): HotelReviewAllTagsComponent
    }
}
