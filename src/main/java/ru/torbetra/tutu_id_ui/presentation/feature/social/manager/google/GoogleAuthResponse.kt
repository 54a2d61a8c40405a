/*
 * Outcomes of one Google sign-in: a server auth code, a user cancel, or an error with a message.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google

sealed interface GoogleAuthResponse {

    data class Success(
        val serverAuthCode: String
    ) : GoogleAuthResponse

    sealed class Error(val message: String) : GoogleAuthResponse {
        data object ConfigurationError : Error("ConfigurationError")
        data class ServiceError(val errorMessage: String) : Error(errorMessage)
    }

    data object Cancel : GoogleAuthResponse

}
