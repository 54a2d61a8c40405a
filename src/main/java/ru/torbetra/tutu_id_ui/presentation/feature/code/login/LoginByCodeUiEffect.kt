/*
 * Sealed set of one-off effects the login-by-code screen reacts to: exit, generic and code-request
 * errors, social login failures and an empty contact. The nested sealed interfaces let a handler
 * match a whole result group or one case.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.login

import androidx.annotation.StringRes
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface LoginByCodeUiEffect {

    data object OnExit : LoginByCodeUiEffect

    data class CommonError(
        @StringRes val titleStringResId: Int,
        @StringRes val messageStringResId: Int
    ) : LoginByCodeUiEffect

    sealed interface GetCodeResult : LoginByCodeUiEffect {

        /**
         * Only message is required, while the title, the retry message and the validation flag
         * default to absent or false.
         */
        data class Error(
            @StringRes val titleStringResId: Int? = null,
            val message: TextUiModel,
            val retryMessage: TextUiModel? = null,
            val isValidationError: Boolean = false
        ) : GetCodeResult
    }

    sealed interface SocialLoginResult : LoginByCodeUiEffect {

        @JvmInline
        value class SocialNetworkError(
            @StringRes val socialNetworkStringResId: Int
        ) : SocialLoginResult

        data class AuthServiceError(
            @StringRes val titleStringResId: Int,
            val message: TextUiModel
        ) : SocialLoginResult
    }

    data object EmptyContactError : LoginByCodeUiEffect
}
