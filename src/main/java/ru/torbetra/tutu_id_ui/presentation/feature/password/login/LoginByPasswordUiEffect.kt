/*
 * Lists the effects the password-login screen can receive: going back, a generic error given by
 * string resources, social-login failures, and password-login errors that can carry a retry
 * message and the fields that failed validation.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

import ru.torbetra.foundation.presentation.model.TextUiModel

interface LoginByPasswordUiEffect {
    data object OnBack : LoginByPasswordUiEffect

    data class CommonError(
        val titleStringResId: Int,
        val messageStringResId: Int
    ) : LoginByPasswordUiEffect

    sealed interface SocialLoginResult : LoginByPasswordUiEffect {
        @JvmInline
        value class SocialNetworkError(
            val socialNetworkStringResId: Int
        ) : SocialLoginResult

        data class AuthServiceError(
            val titleStringResId: Int,
            val message: TextUiModel
        ) : SocialLoginResult
    }

    sealed interface LoginResult : LoginByPasswordUiEffect {
        /**
         * Only message is required; title and retry text default to null, and validationError
         * defaults to Empty, so no field is flagged.
         */
        data class Error(
            val titleStringResId: Int? = null,
            val message: TextUiModel,
            val retryMessage: TextUiModel? = null,
            val validationError: ValidationError = ValidationError.Empty
        ) : LoginResult
    }
}
