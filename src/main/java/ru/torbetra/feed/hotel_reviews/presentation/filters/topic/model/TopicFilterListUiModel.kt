/*
 * Pairs a display title with an immutable list of topic filter items for the UI.
 */
package ru.torbetra.feed.hotel_reviews.presentation.filters.topic.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

data class TopicFilterListUiModel(
    val title: TextUiModel,
    val filters: ImmutableList<TopicFilterUiModel>
)
