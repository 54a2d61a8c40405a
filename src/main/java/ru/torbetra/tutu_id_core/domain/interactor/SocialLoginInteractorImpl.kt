/*
 * Signs in through a social network, loads the user's info and keeps the user's contact as the sign-in contact.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResult
import ru.torbetra.tutu_id_core.domain.model.SocialLoginAuthResultError
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.model.VkLoginData
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.SocialFlowRepo

/**
 * saveTokenData used in handle comes from AbsLoginInteractor, which gets the same credential repo.
 * That repo is also kept here for saving the credential data.
 */
internal class SocialLoginInteractorImpl @Inject constructor(
    private val socialFlowRepo: SocialFlowRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
) : AbsLoginInteractor(currentAccountCredentialRepo), SocialLoginInteractor {

    /**
     * Each of the three entry points only calls the matching repo method and passes its Either to
     * handle. All post-login steps are therefore shared.
     */
    override suspend fun loginGoogle(authorizationCode: String, clientId: String): SocialLoginAuthResult =
        handle(socialFlowRepo.loginGoogle(authorizationCode, clientId))

    override suspend fun loginVk(vkLoginData: VkLoginData, clientId: String): SocialLoginAuthResult =
        handle(socialFlowRepo.loginVk(vkLoginData, clientId))

    override suspend fun loginOk(accessToken: String, clientId: String): SocialLoginAuthResult =
        handle(socialFlowRepo.loginOk(accessToken, clientId))

    /**
     * An error from the repo is mapped and nothing is stored. On success the tokens are saved
     * first and user info is fetched after that. If the user-info call fails, the saved tokens
     * stay and an error is still returned.
     */
    private suspend fun handle(result: Either<Login, SocialLoginError>): SocialLoginAuthResult =
        when (result) {
            is Either.Right -> result.value.toAuthError()
            is Either.Left -> {
                saveTokenData(result.value)
                when (val userInfo = userInfoInteractor.getUserInfoAsLoggedIn()) {
                    is UserInfoResult.Success -> {
                        // A non-null, non-empty contactEmail is stored as Email. Otherwise
                        // contactPhone is stored as Phone. For example, contactEmail "a@b" gives
                        // Email("a@b"), while an empty contactEmail falls through to Phone.
                        currentAccountCredentialRepo.saveCredentialData(
                            userInfo.contactEmail?.takeIf { it.isNotEmpty() }?.let { CredentialData.Email(it) }
                                ?: CredentialData.Phone(userInfo.contactPhone)
                        )
                        // The access token comes from the login response, while the account id
                        // comes from the freshly loaded user info.
                        SocialLoginAuthResult.Success(result.value.accessToken, userInfo.accountId)
                    }
                    is UserInfoError -> userInfo.toAuthError()
                }
            }
        }

    /**
     * The six cases map one-to-one by name. Unlike in the PKCE sign-in, Unauthenticated stays a
     * separate error here.
     */
    private fun SocialLoginError.toAuthError(): SocialLoginAuthResultError = when (this) {
        SocialLoginError.NoInternet -> SocialLoginAuthResultError.NoInternet
        is SocialLoginError.Unknown -> SocialLoginAuthResultError.Unknown(throwable)
        is SocialLoginError.Common -> SocialLoginAuthResultError.Common(errorData)
        is SocialLoginError.Unauthenticated -> SocialLoginAuthResultError.Unauthenticated(errorData)
        is SocialLoginError.ForeignContact -> SocialLoginAuthResultError.ForeignContact(errorData)
        is SocialLoginError.Unavailable -> SocialLoginAuthResultError.Unavailable(errorData)
    }

    /**
     * User-info errors map into the same result type, so callers cannot tell which step failed
     * from the case alone.
     */
    private fun UserInfoError.toAuthError(): SocialLoginAuthResultError = when (this) {
        UserInfoError.NoInternet -> SocialLoginAuthResultError.NoInternet
        is UserInfoError.Unknown -> SocialLoginAuthResultError.Unknown(throwable)
        is UserInfoError.Common -> SocialLoginAuthResultError.Common(errorData)
        is UserInfoError.Unauthenticated -> SocialLoginAuthResultError.Unauthenticated(errorData)
    }
}
