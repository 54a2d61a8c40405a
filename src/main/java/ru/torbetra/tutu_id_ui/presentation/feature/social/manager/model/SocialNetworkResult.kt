/*
 * Common outcome type for social-network sign-in, split by network. Successes carry what each
 * network returns (profile data, a server auth code or an access token), errors carry a message,
 * and a cancel records which network was cancelled.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.manager.model

import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkProfileData
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

sealed interface SocialNetworkResult {

    sealed interface Success : SocialNetworkResult {
        data class Vk(
            val vkProfileData: VkProfileData
        ) : Success

        data class Google(
            val serverAuthCode: String
        ) : Success

        data class Ok(
            val accessToken: String
        ) : Success
    }

    sealed interface Error : SocialNetworkResult {
        /**
         * Every error variant exposes a message, so callers can read it without matching on the
         * network.
         */
        val message: String

        data class Vk(override val message: String) : Error
        data class Google(override val message: String) : Error
        data class Ok(override val message: String) : Error
    }

    data class Cancel(val socialNetwork: SocialNetwork) : SocialNetworkResult
}
