/*
 * Runs the social network sign-ins.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResult
import ru.torbetra.tutu_id_core.domain.model.VkLoginData

/**
 * Each network has its own entry point taking what that sign-in hands back: an authorization code,
 * a VkLoginData object or an access token. All three return SocialLoginAuthResult.
 */
interface SocialFlowDelegate {
    suspend fun socialLoginGoogle(authorizationCode: String): SocialLoginAuthResult
    suspend fun socialLoginVk(vkLoginData: VkLoginData): SocialLoginAuthResult
    suspend fun socialLoginOk(accessToken: String): SocialLoginAuthResult
}
