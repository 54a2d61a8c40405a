/*
 * Exchanges an OAuth code for tokens and refreshes them.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.Token
import ru.torbetra.tutu_id_core.domain.model.TokenError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.local.TokenRequest
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenExceptionMapper
import ru.torbetra.tutu_id_core.domain.repo.TokenRepo

@Singleton
internal class TokenRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ResponseMapper<TokenResponse, Token, TokenError>,
    private val exceptionMapper: TokenExceptionMapper,
) : TokenRepo {

    /**
     * Authorization-code grant: the code and its code verifier are sent, and refreshToken is null.
     */
    override suspend fun getToken(clientId: String, code: String, codeVerifier: String): Either<Token, TokenError> =
        requestToken(TokenRequest(GRANT_AUTHORIZATION_CODE, clientId, code = code, codeVerifier = codeVerifier, refreshToken = null))

    /**
     * Refresh grant: only the refresh token is set, while code and codeVerifier are null.
     */
    override suspend fun refreshToken(clientId: String, refreshToken: String): Either<Token, TokenError> =
        requestToken(TokenRequest(GRANT_REFRESH_TOKEN, clientId, code = null, codeVerifier = null, refreshToken = refreshToken))

    /**
     * Both grants go to the base URL followed by "oauth/token". The mapped Either is returned. A
     * Throwable from the call or the mapper becomes a TokenError in Either.Right instead of
     * propagating.
     */
    private suspend fun requestToken(request: TokenRequest): Either<Token, TokenError> =
        runCatching { responseMapper.map(tutuIdApi.getToken(request, url = baseUrlProvider.baseUrl + "oauth/token")) }
            .getOrElse { Either.Right(exceptionMapper.map(it)) }

    /**
     * These are the OAuth 2.0 grant_type values that tell the token endpoint which grant a request
     * uses.
     */
    private companion object {
        const val GRANT_AUTHORIZATION_CODE = "authorization_code"
        const val GRANT_REFRESH_TOKEN = "refresh_token"
    }
}
