/*
 * One-off UI effects for the reset password screen: back navigation, an error result carrying
 * ready text, or a common error.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset

import androidx.annotation.StringRes
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface ResetPasswordUiEffect {

    data object OnBack : ResetPasswordUiEffect

    sealed interface ResetPasswordResult : ResetPasswordUiEffect {

        data class Error(
            val titleStringResId: Int? = null,
            val message: TextUiModel,
            val isValidationError: Boolean = false
        ) : ResetPasswordResult
    }

    /**
     * Title and message are both Android string resource ids, unlike Error, which carries ready
     * text.
     */
    data class CommonError(
        @param:StringRes val titleStringResId: Int,
        @param:StringRes val messageStringResId: Int
    ) : ResetPasswordUiEffect
}
