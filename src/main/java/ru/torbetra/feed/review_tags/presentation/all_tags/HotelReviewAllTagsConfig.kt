/*
 * Wraps a TagsConfig; serializing it also writes the TagsConfig, which must then be serializable.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags

import java.io.Serializable
import ru.torbetra.feed.review_tags.presentation.base.TagsConfig

class HotelReviewAllTagsConfig(
    val tagsConfig: TagsConfig,
) : Serializable
