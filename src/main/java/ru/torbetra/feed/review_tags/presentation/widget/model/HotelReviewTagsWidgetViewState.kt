package ru.torbetra.feed.review_tags.presentation.widget.model

import ru.torbetra.feed.review_tags.presentation.base.model.HotelReviewTagsContainerUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Стейт с отзывами на отель.
 */
sealed interface HotelReviewTagsWidgetViewState {

    /**
     * Пустое состояние.
     */
    object Empty : HotelReviewTagsWidgetViewState

    /**
     * Непустое состояние.
     * @param title Заголовок.
     * @param tagsContent Состояние контейнера с тэгами.
     * @param actionButtonText Надпись на кнопке.
     */
    data class Content(
        val title: TextUiModel,
        val tagsContent: HotelReviewTagsContainerUiModel,
        val actionButtonText: TextUiModel?,
        val expandThreshold: Int
    ) : HotelReviewTagsWidgetViewState
}
