/*
 * Signs in through a social network at the auth server.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError
import ru.torbetra.tutu_id_core.domain.model.VkLoginData
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.SocialLoginRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.domain.repo.SocialFlowRepo

/**
 * Carries the javax.inject Singleton scope, so a component with that scope keeps one instance. It
 * holds no mutable state, only the injected collaborators.
 */
@Singleton
internal class SocialFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val responseMapper: UnavailableResponseMapper<LoginResponse, Login, SocialLoginError>,
    private val exceptionMapper: SocialLoginExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
) : SocialFlowRepo {

    /**
     * For Google, the authorization code goes in the token field, and every profile field is null
     * because only the code and client id are known.
     */
    override suspend fun loginGoogle(authorizationCode: String, clientId: String): Either<Login, SocialLoginError> =
        login(PROVIDER_GOOGLE, SocialLoginRequest(token = authorizationCode, clientId = clientId, userId = null, email = null,
            firstName = null, lastName = null, picture = null, birthDate = null, gender = null))

    /**
     * VK is the only provider that forwards profile data. The access token becomes token, id
     * becomes userId and name becomes firstName; lastName, email, picture, birthDate and gender
     * pass through one to one.
     */
    override suspend fun loginVk(vkLoginData: VkLoginData, clientId: String): Either<Login, SocialLoginError> =
        login(
            PROVIDER_VK,
            SocialLoginRequest(
                token = vkLoginData.accessToken,
                clientId = clientId,
                userId = vkLoginData.id,
                email = vkLoginData.email,
                firstName = vkLoginData.name,
                lastName = vkLoginData.lastName,
                picture = vkLoginData.picture,
                birthDate = vkLoginData.birthDate,
                gender = vkLoginData.gender,
            ),
        )

    /**
     * For OK, as with Google, only the access token and client id are sent, and all profile fields
     * are null.
     */
    override suspend fun loginOk(accessToken: String, clientId: String): Either<Login, SocialLoginError> =
        login(PROVIDER_OK, SocialLoginRequest(token = accessToken, clientId = clientId, userId = null, email = null,
            firstName = null, lastName = null, picture = null, birthDate = null, gender = null))

    /**
     * Path shared by all three providers. The URL is the base URL followed by
     * "account/login/social/" and the provider, with no separator added, so for provider "vk" it
     * ends in account/login/social/vk. The mapper's Either is returned as is. Any Throwable from
     * the call or the mapper is caught by runCatching and turned into a SocialLoginError wrapped
     * in Either.Right, so failures come back as values.
     */
    private suspend fun login(provider: String, request: SocialLoginRequest): Either<Login, SocialLoginError> =
        runCatching { responseMapper.map(tutuIdApi.socialLogin(request, url = baseUrlProvider.baseUrl + "account/login/social/" + provider)) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }

    /**
     * These values are appended as the last path segment of the social login URL, and each public
     * login method picks one.
     */
    private companion object {
        const val PROVIDER_GOOGLE = "google"
        const val PROVIDER_VK = "vk"
        const val PROVIDER_OK = "ok"
    }
}
