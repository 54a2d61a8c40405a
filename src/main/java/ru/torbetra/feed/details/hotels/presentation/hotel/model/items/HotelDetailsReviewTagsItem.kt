package ru.torbetra.feed.details.hotels.presentation.hotel.model.items

import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Элемент списка с данными на отображение блока отзывов.
 *
 * @property showReviewTags признак необходимости показывать теги отзывов.
 * @property feedbackRating блок рейтинга и тегов отзывов.
 */
data class HotelDetailsReviewTagsItem(
    val showReviewTags: Boolean,
    val feedbackRating: FeedbackRating?,
) : ListItem
