/*
 * Makes the TagsConfig inside the screen config injectable on its own.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags

import dagger.Module
import dagger.Provides
import ru.torbetra.feed.review_tags.presentation.base.TagsConfig

@Module
object HotelReviewAllTagsModule {

    @Provides
    fun provideTagsConfig(config: HotelReviewAllTagsConfig): TagsConfig {
        return config.tagsConfig
    }
}
