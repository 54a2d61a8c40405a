/*
 * Signs in through a social network once a token is at hand, with the client id of this device.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResult
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResultError
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import ru.torbetra.tutu_id_core.domain.model.VkLoginData
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.interactor.SocialLoginInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.TokenFlowUtils

/**
 * The three public methods differ only in the interactor call. login supplies the client id, the
 * token wrapper and the account update on success.
 */
@Singleton
internal class SocialFlowDelegateImpl @Inject constructor(
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val socialLoginInteractor: SocialLoginInteractor,
    private val tokenFlowDelegate: TokenFlowDelegate,
    @Suppress("UNUSED_PARAMETER") tutuIdCoreConfig: TutuIdCoreConfig,
) : SocialFlowDelegate {

    /**
     * Passes the authorization code through unchanged; login adds the client id.
     */
    override suspend fun socialLoginGoogle(authorizationCode: String): SocialLoginAuthResult =
        login { clientId -> socialLoginInteractor.loginGoogle(authorizationCode, clientId) }

    override suspend fun socialLoginVk(vkLoginData: VkLoginData): SocialLoginAuthResult =
        login { clientId -> socialLoginInteractor.loginVk(vkLoginData, clientId) }

    override suspend fun socialLoginOk(accessToken: String): SocialLoginAuthResult =
        login { clientId -> socialLoginInteractor.loginOk(accessToken, clientId) }

    /**
     * The client id comes from CurrentAccountCredentialRepo on each call, and a null id is passed
     * as an empty string rather than stopping the request. On SocialLoginAuthResult.Success,
     * updateAccount runs before the result is returned; any other result is returned as is, with
     * no update.
     */
    private suspend fun login(request: suspend (clientId: String) -> SocialLoginAuthResult): SocialLoginAuthResult =
        TokenFlowUtils.withTokenFeatureFlow(
            getTokenLambda = tokenFlowDelegate::getSavedOrLoadAccessToken,
            block = {
                request(currentAccountCredentialRepo.getClientId().orEmpty()).also { result ->
                    if (result is SocialLoginAuthResult.Success) tutuIdAccountManager.updateAccount()
                }
            },
            errorBuilder = ::mapTokenError,
        )

    /**
     * Maps each of the four token error cases to the same-named social error and keeps its
     * payload. The when has no else, so a new TokenAuthResultError case stops the build until it
     * is mapped here.
     */
    private fun mapTokenError(error: TokenAuthResultError): SocialLoginAuthResultError = when (error) {
        // NoInternet is compared as a single object; the other cases carry data and are matched by
        // type.
        TokenAuthResultError.NoInternet -> SocialLoginAuthResultError.NoInternet
        is TokenAuthResultError.Unknown -> SocialLoginAuthResultError.Unknown(error.throwable)
        is TokenAuthResultError.DeviceData -> SocialLoginAuthResultError.DeviceData(error.deviceErrorData)
        is TokenAuthResultError.Common -> SocialLoginAuthResultError.Common(error.errorData)
    }
}
