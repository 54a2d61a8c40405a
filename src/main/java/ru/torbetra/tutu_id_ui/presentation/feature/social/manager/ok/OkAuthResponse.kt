/*
 * Outcome of an Odnoklassniki login: an access token, a cancel, or an error that carries a
 * message.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.ok

sealed interface OkAuthResponse {
    data class Success(val accessToken: String) : OkAuthResponse

    sealed class Error(val message: String) : OkAuthResponse {
        /**
         * The message is the type's own simple name.
         */
        data object ConfigurationError : Error(ConfigurationError::class.simpleName.orEmpty())

        data class ServiceError(val errorMessage: String) : Error(errorMessage)
    }

    data object Cancel : OkAuthResponse
}
