/*
 * Describes what the order review text screen renders: either nothing yet (Idle), or a full
 * snapshot (Data). A snapshot holds both review inputs, their word-count thresholds, an error
 * popup, the author name, the anonymous flag and the send button state. Snapshots are immutable
 * and replaced through copies.
 */
package ru.torbetra.feed.order_review.presentation.text.model

import ru.torbetra.feed.order_review.presentation.text.model.OrderReviewTextItemUiModel.Popup
import ru.torbetra.feed.order_review.presentation.text.model.OrderReviewTextItemUiModel.TextInput
import ru.torbetra.feed.order_review.presentation.text.model.OrderReviewTextItemUiModel.Thresholds
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface OrderReviewTextViewState {

    object Idle : OrderReviewTextViewState

    data class Data(
        val positiveTextInput: TextInput,
        val positiveThresholds: Thresholds,
        val negativeTextInput: TextInput,
        val negativeThresholds: Thresholds,
        val popup: Popup,
        val userName: TextUiModel,
        val anonymousReviewChecked: Boolean,
        val policyAgreementUrl: String,
        val sendButtonText: TextUiModel,
        val isLoading: Boolean
    ) : OrderReviewTextViewState
}
