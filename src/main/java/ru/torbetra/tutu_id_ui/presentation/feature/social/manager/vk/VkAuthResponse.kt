/*
 * Result of a VK sign-in: success with profile data, a cancel, or one of two errors that both
 * carry a message.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk

sealed interface VkAuthResponse {

    data class Success(val vkProfileData: VkProfileData) : VkAuthResponse

    sealed class Error(val message: String) : VkAuthResponse {
        /**
         * The message is this object's simple class name; orEmpty turns a null simpleName into an
         * empty string.
         */
        data object ConfigurationError : Error(ConfigurationError::class.simpleName.orEmpty())
        /**
         * The service's own error text becomes the message of the base Error.
         */
        data class ServiceError(val errorMessage: String) : Error(errorMessage)
    }

    data object Cancel : VkAuthResponse
}
