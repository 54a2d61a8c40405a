/*
 * Signs in through Google, VK or OK.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResult
import ru.torbetra.tutu_id_core.domain.model.VkLoginData

/**
 * Every method takes the client id plus one credential from the social provider, and returns a
 * SocialLoginAuthResult.
 */
interface SocialLoginInteractor {
    suspend fun loginGoogle(authorizationCode: String, clientId: String): SocialLoginAuthResult
    /**
     * VK sign-in takes a VkLoginData object, unlike the single strings used by Google and OK.
     */
    suspend fun loginVk(vkLoginData: VkLoginData, clientId: String): SocialLoginAuthResult
    suspend fun loginOk(accessToken: String, clientId: String): SocialLoginAuthResult
}
