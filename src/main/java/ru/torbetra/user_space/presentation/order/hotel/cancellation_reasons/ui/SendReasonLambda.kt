/*
 * Builds the send-button payload from the chosen reason and the shared comment, then passes it to
 * the send callback.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.ui

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCancellationConditionsUiModel

private class SendReasonLambda(
    private val onSendReasonBtnClick: (HotelCancellationConditionsUiModel.ReasonsScreenUiModel.SelectedReason) -> Unit,
    private val reasons: ImmutableList<HotelCancellationConditionsUiModel.ReasonsScreenUiModel.ReasonUiModel>,
    private val selectedReason: Int,
    private val commentText: MutableState<String>
) : () -> Unit {
    /**
     * The comment is read when the button fires, not at construction; selectedReason must be a
     * valid index into reasons, or the list access throws.
     */
    override fun invoke() {
        onSendReasonBtnClick.invoke(
            HotelCancellationConditionsUiModel.ReasonsScreenUiModel.SelectedReason(
                reasons[selectedReason].name.nonEmpty,
                commentText.value.takeIf { reasons[selectedReason].isCommentType }?.nonEmptyOrNull
            )
        )
    }
}
