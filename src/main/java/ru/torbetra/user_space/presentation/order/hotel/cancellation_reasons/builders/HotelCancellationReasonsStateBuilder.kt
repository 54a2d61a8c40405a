/*
 * Derives the send button's state from the current view state and returns a copy with only
 * sendReasonBtnState changed. The view model calls it on reason clicks and comment edits, and
 * before and after a send request.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.builders

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.model.HotelCancellationReasonsViewState

// Index value meaning that no reason has been chosen yet
private const val REASON_IS_NOT_SELECTED = -1

@ScreenScope
class HotelCancellationReasonsStateBuilder @Inject constructor() {

    /**
     * Disabled when no reason is selected, or when a comment-type reason has a blank comment. For
     * example, index 2 on a comment reason with empty text gives DISABLED, and the same index with
     * text gives ENABLED.
     */
    fun buildStateWithNewReason(
        selectedReason: Int,
        isCommentReason: Boolean,
        currentState: HotelCancellationReasonsViewState,
        isCommentBlank: Boolean,
    ) = currentState.copy(
        sendReasonBtnState = if (selectedReason == REASON_IS_NOT_SELECTED
            || (isCommentReason && isCommentBlank)
        ) {
            HotelCancellationReasonsViewState.BtnState.DISABLED
        } else {
            HotelCancellationReasonsViewState.BtnState.ENABLED
        },
    )

    /**
     * Ignores which reason is selected, so the result depends only on whether the comment is
     * blank.
     */
    fun buildStateWithCommentChanged(
        isCommentBlank: Boolean,
        currentState: HotelCancellationReasonsViewState,
    ) = currentState.copy(
        sendReasonBtnState = if (isCommentBlank) {
            HotelCancellationReasonsViewState.BtnState.DISABLED
        } else {
            HotelCancellationReasonsViewState.BtnState.ENABLED
        }
    )

    /**
     * Set while the cancel request runs; buildEnabledBtnState restores the button after a failure.
     */
    fun buildLoadingState(currentState: HotelCancellationReasonsViewState) = currentState.copy(
        sendReasonBtnState = HotelCancellationReasonsViewState.BtnState.LOADING
    )

    fun buildEnabledBtnState(currentState: HotelCancellationReasonsViewState) = currentState.copy(
        sendReasonBtnState = HotelCancellationReasonsViewState.BtnState.ENABLED
    )
}
