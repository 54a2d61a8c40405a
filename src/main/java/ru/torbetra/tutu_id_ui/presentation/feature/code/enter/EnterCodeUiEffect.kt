/*
 * Sealed set of effects for the code-entry screen: navigation, a generic error built from string
 * resources, and typed results for requesting a code, confirming a password reset and entering a
 * code. Because every branch is sealed, a `when` over EnterCodeUiEffect must cover each nested
 * result type.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

import androidx.annotation.StringRes
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface EnterCodeUiEffect {
    data object OnExit : EnterCodeUiEffect
    data object OnBack : EnterCodeUiEffect

    data class CommonError(
        @StringRes val titleStringResId: Int,
        @StringRes val messageStringResId: Int
    ) : EnterCodeUiEffect

    sealed interface CodeGettingResult : EnterCodeUiEffect {
        /**
         * Only message is required; title and retry text default to null and isValidationError to
         * false, so a caller may pass just a message.
         */
        data class Error(
            @StringRes val titleStringResId: Int? = null,
            val message: TextUiModel,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false
        ) : CodeGettingResult

        /**
         * Wraps a single Long; when handled as CodeGettingResult or EnterCodeUiEffect it is boxed
         * like any value class.
         */
        @JvmInline
        value class Success(val timeToReRequest: Long) : CodeGettingResult
    }

    sealed interface ResetPasswordConfirmationResult : EnterCodeUiEffect {
        data class Error(
            @StringRes val titleStringResId: Int? = null,
            val message: TextUiModel,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false
        ) : ResetPasswordConfirmationResult

        data object Success : ResetPasswordConfirmationResult
    }

    /**
     * Has no Success case, so entering a code reports only failures through this type.
     */
    sealed interface CodeEnteringResult : EnterCodeUiEffect {
        data class Error(
            @StringRes val titleStringResId: Int? = null,
            val message: TextUiModel,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false
        ) : CodeEnteringResult
    }

}
