/*
 * Routes social sign-ins through the command manager.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResult
import ru.torbetra.tutu_id_core.domain.model.VkLoginData
import javax.inject.Inject
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager

/**
 * Each method wraps its argument in a SocialLogin subtype of CoreInteractorCommand and passes it
 * to startCommand. No checks are made here, so even an empty string is forwarded as it is.
 */
internal class TutuIdCoreSocialFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager,
) : TutuIdCoreSocialFacade {

    override suspend fun socialLoginGoogle(googleToken: String): SocialLoginAuthResult =
        commandManager.startCommand(CoreInteractorCommand.SocialLogin.Google(authorizationCode = googleToken))

    override suspend fun socialLoginVk(vkLoginData: VkLoginData): SocialLoginAuthResult =
        commandManager.startCommand(CoreInteractorCommand.SocialLogin.Vk(vkLoginData = vkLoginData))

    /**
     * The OK access token is forwarded unchanged as the command's accessToken.
     */
    override suspend fun socialLoginOk(accessToken: String): SocialLoginAuthResult =
        commandManager.startCommand(CoreInteractorCommand.SocialLogin.Ok(accessToken = accessToken))
}
