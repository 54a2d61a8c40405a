/*
 * Describes one-off error effects for registration by code, split into social login failures,
 * common errors built from fixed string resources, and errors from requesting a code.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.registration

import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface RegistrationByCodeUiEffect {

    sealed interface SocialLoginError : RegistrationByCodeUiEffect {
        data class SocialNetworkError(val socialNetworkStringResId: Int) : SocialLoginError

        data class AuthServiceError(
            val titleStringResId: Int,
            val message: TextUiModel,
        ) : SocialLoginError
    }

    data class CommonError(
        val titleStringResId: Int,
        val messageStringResId: Int,
    ) : RegistrationByCodeUiEffect

    /**
     * Only the message is required; the title, retry text and validation flag default to null,
     * null and false.
     */
    data class GetCodeError(
        val titleStringResId: Int? = null,
        val message: TextUiModel,
        val retryMessage: TextUiModel? = null,
        val isValidationError: Boolean = false,
    ) : RegistrationByCodeUiEffect
}
