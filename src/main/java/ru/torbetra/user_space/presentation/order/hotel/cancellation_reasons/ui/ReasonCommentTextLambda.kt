/*
 * Forwards each comment text unchanged to the wrapped callback, with no length limit or blank
 * check.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.ui

private class ReasonCommentTextLambda(
    private val onTextCommentChanged: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) = onTextCommentChanged(text)
}
