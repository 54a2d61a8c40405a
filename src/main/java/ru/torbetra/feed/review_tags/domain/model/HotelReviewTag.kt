/*
 * Pairs a tag's name, guaranteed non-empty by its type, with its group.
 */
package ru.torbetra.feed.review_tags.domain.model

import ru.torbetra.foundation.models.NonEmptyString

data class HotelReviewTag(
    val name: NonEmptyString,
    val group: HotelReviewTagsGroup,
)
