/*
 * Carries one topic filter's id, request filter, display text, checked state and enabled flag for
 * the UI.
 */
package ru.torbetra.feed.hotel_reviews.presentation.filters.topic.model

import ru.torbetra.foundation.presentation.model.TextUiModel

data class TopicFilterUiModel(
    val id: String,
    val filter: String,
    val text: TextUiModel,
    val isChecked: Boolean,
    val isEnabled: Boolean,
)
