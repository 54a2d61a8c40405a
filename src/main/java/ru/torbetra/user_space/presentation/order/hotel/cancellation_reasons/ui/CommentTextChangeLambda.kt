/*
 * Handles comment edits by storing text of at most 100 characters in the shared state and telling
 * the caller whether the typed text is blank.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.ui

import androidx.compose.runtime.MutableState

private class CommentTextChangeLambda(
    private val onTextCommentChanged: (Boolean) -> Unit,
    private val commentText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Longer input is ignored, but the blank state is still reported
        if (text.length <= 100) commentText.value = text
        onTextCommentChanged(text.isBlank())
    }
}
