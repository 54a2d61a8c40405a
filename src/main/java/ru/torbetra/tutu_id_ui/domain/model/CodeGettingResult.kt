/*
 * Outcome of requesting a code: Error holds display text and a required error code, while Success
 * holds the wait before another request may be made.
 */
package ru.torbetra.tutu_id_ui.domain.model

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface CodeGettingResult {
    data class Error(
        val titleStringResId: Int? = null,
        val message: TextUiModel,
        val retryMessage: TextUiModel? = null,
        val isValidationError: Boolean = false,
        val errorCode: String
    ) : CodeGettingResult

    data class Success(
        val timeToReRequest: Long
    ) : CodeGettingResult
}
