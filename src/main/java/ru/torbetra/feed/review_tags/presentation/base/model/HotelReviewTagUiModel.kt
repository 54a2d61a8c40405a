/*
 * Holds one review tag for display: its name, the text to show and the group the tag belongs to.
 */
package ru.torbetra.feed.review_tags.presentation.base.model

import androidx.compose.runtime.Stable

import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsGroup
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.TextUiModel

@Stable
data class HotelReviewTagUiModel(
    val name: NonEmptyString,
    val text: TextUiModel,
    val group: HotelReviewTagsGroup,
)
