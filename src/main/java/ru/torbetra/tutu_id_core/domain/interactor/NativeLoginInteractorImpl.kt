/*
 * Signs the device in for its identity (OAuth with PKCE): opens a request, signs its challenge with the device key, exchanges the code for tokens and stores them.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.AuthorizationError
import ru.torbetra.tutu_id_core.domain.model.ChallengeError
import ru.torbetra.tutu_id_core.domain.model.DeviceErrorData
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.TokenError
import java.security.GeneralSecurityException
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProvider
import ru.torbetra.tutu_id_core.domain.repo.AuthorizationRepo
import ru.torbetra.tutu_id_core.domain.repo.ChallengeRepo
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.OauthCodeRepo
import ru.torbetra.tutu_id_core.domain.repo.TokenRepo

/**
 * Each repo used here returns an Either whose Left is the success value and whose Right is the
 * error, and login reads them that way.
 */
internal class NativeLoginInteractorImpl @Inject constructor(
    private val authorizationRepo: AuthorizationRepo,
    private val challengeRepo: ChallengeRepo,
    private val oauthCodeRepo: OauthCodeRepo,
    private val tokenRepo: TokenRepo,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    @Suppress("UNUSED_PARAMETER") userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val pkceDataProvider: PkceDataProvider,
    private val solutionProvider: SolutionProvider,
) : NativeLoginInteractor {

    /**
     * login runs the steps strictly in sequence: authorize, fetch the challenge, sign it, get the
     * OAuth code, then exchange it for tokens. The first failure returns a mapped
     * TokenAuthResultError, so later steps never run and no token is stored.
     */
    override suspend fun login(clientId: String, identityId: String): TokenAuthResult {
        // A new PKCE pair is made on each call. Its codeChallenge goes to authorize and its
        // codeVerifier to getToken, so both must come from this same object for the exchange to
        // match.
        val pkceData = pkceDataProvider.newPkceData()
        // On an error the return in the Right branch leaves login at once with the mapped error.
        // On success the authorization's requestId drives the next two calls.
        val authorization = when (val result = authorizationRepo.authorize(clientId, identityId, pkceData.codeChallenge)) {
            is Either.Left -> result.value
            is Either.Right -> return result.value.toTokenError()
        }
        // The challenge is fetched for this authorization's requestId. Passing any other id would
        // tie the challenge to a different request.
        val challenge = when (val result = challengeRepo.getChallenge(authorization.requestId)) {
            is Either.Left -> result.value
            is Either.Right -> return result.value.toTokenError()
        }
        // getSolution signs the challenge with the device key. A GeneralSecurityException is
        // turned into a DeviceData error carrying its message, or an empty string when the message
        // is null, together with the exception. Other exceptions are not caught here.
        val solution = try {
            solutionProvider.getSolution(challenge.value)
        } catch (e: GeneralSecurityException) {
            return TokenAuthResultError.DeviceData(DeviceErrorData(e.message.orEmpty(), e))
        }
        // The signed solution and its public key are sent with the same requestId used for the
        // challenge.
        val oauthCode = when (val result = oauthCodeRepo.getOauthCode(authorization.requestId, solution.solution, solution.publicKey)) {
            is Either.Left -> result.value
            is Either.Right -> return result.value.toTokenError()
        }
        // The code is exchanged together with the verifier from the PKCE pair made at the start of
        // this call.
        return when (val result = tokenRepo.getToken(clientId, oauthCode.code, pkceData.codeVerifier)) {
            is Either.Left -> {
                val token = result.value
                // Tokens are stored only on this success path. expiresIn, given in seconds,
                // becomes an absolute time in milliseconds: with expiresIn 3600 and a current time
                // of 1_000_000 ms, expiresAt is 1_000_000 + 3_600_000 = 4_600_000. A null
                // expiresIn leaves expiresAt null.
                currentAccountCredentialRepo.saveTokenData(
                    TokenData(
                        accessToken = token.accessToken,
                        refreshToken = token.refreshToken,
                        expiresAt = token.expiresIn?.let { System.currentTimeMillis() + it * MILLIS_IN_SECOND },
                    )
                )
                // Only the access token is returned to the caller. The refresh token is reachable
                // only through the stored TokenData.
                TokenAuthResult.Success(token.accessToken)
            }
            is Either.Right -> result.value.toTokenError()
        }
    }

    /**
     * Unauthenticated is folded into Common rather than kept apart. NotAuthorized carries no
     * ErrorData, so one is built from the NOT_AUTHORIZED code, with the reason as stringCode and
     * an empty message.
     */
    private fun AuthorizationError.toTokenError(): TokenAuthResultError = when (this) {
        AuthorizationError.NoInternet -> TokenAuthResultError.NoInternet
        is AuthorizationError.Unknown -> TokenAuthResultError.Unknown(throwable)
        is AuthorizationError.Common -> TokenAuthResultError.Common(errorData)
        is AuthorizationError.Unauthenticated -> TokenAuthResultError.Common(errorData)
        is AuthorizationError.NotAuthorized -> TokenAuthResultError.Common(
            ErrorData(code = NetworkErrorCode.NOT_AUTHORIZED.code, stringCode = reason, message = "")
        )
    }

    /**
     * This has the same shape as the other mappers: NoInternet stays NoInternet, Unknown keeps its
     * throwable, and Common and Unauthenticated both become Common with their errorData.
     */
    private fun ChallengeError.toTokenError(): TokenAuthResultError = when (this) {
        ChallengeError.NoInternet -> TokenAuthResultError.NoInternet
        is ChallengeError.Unknown -> TokenAuthResultError.Unknown(throwable)
        is ChallengeError.Common -> TokenAuthResultError.Common(errorData)
        is ChallengeError.Unauthenticated -> TokenAuthResultError.Common(errorData)
    }

    /**
     * This is the same mapping for OAuth-code errors. The when is exhaustive, so adding a subtype
     * forces a new branch here.
     */
    private fun OauthCodeError.toTokenError(): TokenAuthResultError = when (this) {
        OauthCodeError.NoInternet -> TokenAuthResultError.NoInternet
        is OauthCodeError.Unknown -> TokenAuthResultError.Unknown(throwable)
        is OauthCodeError.Common -> TokenAuthResultError.Common(errorData)
        is OauthCodeError.Unauthenticated -> TokenAuthResultError.Common(errorData)
    }

    /**
     * This is the same mapping for token-exchange errors, the last step of login.
     */
    private fun TokenError.toTokenError(): TokenAuthResultError = when (this) {
        TokenError.NoInternet -> TokenAuthResultError.NoInternet
        is TokenError.Unknown -> TokenAuthResultError.Unknown(throwable)
        is TokenError.Common -> TokenAuthResultError.Common(errorData)
        is TokenError.Unauthenticated -> TokenAuthResultError.Common(errorData)
    }

    private companion object {
        /**
         * This is the seconds-to-milliseconds factor used only when computing expiresAt.
         */
        const val MILLIS_IN_SECOND = 1000L
    }
}
