/*
 * Sign-in through social networks.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResult
import ru.torbetra.tutu_id_core.domain.model.VkLoginData

/**
 * All three sign-ins return the same SocialLoginAuthResult type, so callers can handle every
 * network's outcome in one place.
 */
interface TutuIdCoreSocialFacade {
    suspend fun socialLoginGoogle(googleToken: String): SocialLoginAuthResult
    /**
     * VK takes a whole VkLoginData value, while Google and OK each take one string.
     */
    suspend fun socialLoginVk(vkLoginData: VkLoginData): SocialLoginAuthResult
    suspend fun socialLoginOk(accessToken: String): SocialLoginAuthResult
}
