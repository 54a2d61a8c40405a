/*
 * Holds the tags configuration passed in when the widget component is built.
 */
package ru.torbetra.feed.review_tags.presentation.widget

import ru.torbetra.feed.review_tags.presentation.base.TagsConfig

class HotelReviewTagsWidgetConfig(
    val tagsConfig: TagsConfig,
)
