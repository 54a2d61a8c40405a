/*
 * Wraps a photo category for display in the form's category list, pairing it with a display title
 * and a selection flag.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.model

import ru.torbetra.feed.hotel_stories.domain.HotelStoriesCategory
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelStoriesCategoryListItem(val model: HotelStoriesCategory,
    val title: TextUiModel,
    val isSelected: Boolean) {

    /**
     * @see HotelStoriesCategory.id
     */
    val id: Any
        get() = model.id
}
