/*
 * Sealed set of items the text review screen renders: a row of thresholds, a popup that can be
 * shown or hidden, and a length-limited text input with an error state.
 */
package ru.torbetra.feed.order_review.presentation.text.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface OrderReviewTextItemUiModel {
    data class Thresholds(
        val text: TextUiModel,
        val items: ImmutableList<Item>
    ) : OrderReviewTextItemUiModel {
        /**
         * Each threshold step carries its own enabled state and whether it ends the list.
         */
        data class Item(val enabled: Boolean, val isLast: Boolean)
    }

    data class Popup(
        val shown: Boolean,
        val text: TextUiModel,
    ) : OrderReviewTextItemUiModel

    data class TextInput(
        val initialText: String,
        val maxSymbols: Int,
        val hint: TextUiModel,
        val isError: Boolean,
    ) : OrderReviewTextItemUiModel
}
