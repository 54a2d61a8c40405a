/*
 * Combines the selection and click callbacks for one reason index, so choosing a reason also
 * reports whether the shared comment text is currently blank.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.ui

import androidx.compose.runtime.MutableState

private class ReasonSelectionLambda(
    private val onReasonSelected: (Int) -> Unit,
    private val onReasonClick: (Int, Boolean) -> Unit,
    private val commentText: MutableState<String>
) : (Int) -> Unit {
    override fun invoke(reasonIndex: Int) {
        onReasonSelected(reasonIndex)
        onReasonClick(reasonIndex, commentText.value.isBlank())
    }
}
