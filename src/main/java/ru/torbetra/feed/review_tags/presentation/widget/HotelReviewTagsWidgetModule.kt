/*
 * Adds one binding to the widget graph, exposing the TagsConfig from the widget config so classes
 * can inject it directly.
 */
package ru.torbetra.feed.review_tags.presentation.widget

import dagger.Module
import dagger.Provides

import ru.torbetra.feed.review_tags.presentation.base.TagsConfig
import ru.torbetra.foundation.solution.ScreenScope

@Module
interface HotelReviewTagsWidgetModule {

    companion object {
        /**
         * Screen-scoped, so one instance serves the component's whole lifetime.
         */
        @Provides
        @ScreenScope
        fun provideTagsConfig(hotelReviewTagsWidgetConfig: HotelReviewTagsWidgetConfig): TagsConfig {
            return hotelReviewTagsWidgetConfig.tagsConfig
        }
    }
}
