/*
 * Rows of the FAQ list: title/content pairs that the view model expands and collapses, and a row
 * that opens a hotel story by its id.
 */
package ru.torbetra.feed.hotel_stories.presentation.faq.model

import ru.torbetra.feed.hotel_stories.domain.HotelStoryId
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface FaqItemUiModel {

    data class ExpandableContent(
        val title: TextUiModel,
        val content: TextUiModel,
        val isExpanded: Boolean = false,
    ) : FaqItemUiModel

    data class HotelStoryContent(
        val storyId: HotelStoryId,
        val text: TextUiModel
    ) : FaqItemUiModel
}
