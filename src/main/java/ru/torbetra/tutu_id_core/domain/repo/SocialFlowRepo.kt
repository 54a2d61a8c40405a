/*
 * Signs in through a social network at the auth server.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError
import ru.torbetra.tutu_id_core.domain.model.VkLoginData
import ru.torbetra.foundation.utils.Either

/**
 * Each network sends a different credential: Google an authorization code, VK the full
 * VkLoginData, OK a bare access token; all three return Login or SocialLoginError.
 */
interface SocialFlowRepo {
    suspend fun loginGoogle(authorizationCode: String, clientId: String): Either<Login, SocialLoginError>
    /**
     * The VK access token travels inside VkLoginData.
     */
    suspend fun loginVk(vkLoginData: VkLoginData, clientId: String): Either<Login, SocialLoginError>
    suspend fun loginOk(accessToken: String, clientId: String): Either<Login, SocialLoginError>
}
