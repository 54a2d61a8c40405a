/*
 * Runs API requests with a valid installation token and recovers from authorization errors. invoke
 * first gets a token, either the stored one or, when that is empty, a new one that is fetched,
 * saved and bound to the Tutu ID token, then passes it to the request. If the request fails, the
 * cause of the error decides what happens: an invalid auth token triggers a refresh or logout, an
 * invalid installation id fetches a new token, and HTTP 401 logs out. Each of these then
 * resubscribes the whole token-and-request chain once, and any other error passes through
 * unchanged.
 */
package ru.torbetra.avia.core.data.network

import io.reactivex.Single

import retrofit2.HttpException

import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

import ru.torbetra.avia.core.data.network.parts.UserApi
import ru.torbetra.avia.core.logic.api.TutuRequestException
import ru.torbetra.avia.core.logic.api.model.TutuResponse
import ru.torbetra.avia.core.logic.api.model.enums.ErrorType
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.tutu_id_core.domain.model.AuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult

internal class RequestProxyImpl(
    private val userApi: UserApi,
    private val authService: AuthService
) : RequestProxy {

    @Suppress("TrailingCommaOnCallSite")
    override fun <T> invoke(
        request: (installationToken: String) -> Single<T>
    ): Single<T> {
        val reqWithTokenHandled = handleInstallationToken().flatMap(request)

        // The retry reuses reqWithTokenHandled, so on resubscription the stored token is read
        // again and the new one is picked up. An error from the retried chain is not handled
        // again.
        return reqWithTokenHandled.onErrorResumeNext(
            handleExpiredAuthToken(reqWithTokenHandled))
    }

    fun handleInstallationToken(): Single<String> {
        return Single.fromCallable { authService.getInstallationToken() }
            // no usable stored token: request a new one
            .filter { it.isNotEmpty() }
            .switchIfEmpty(requestInstallationToken())
    }

    private fun requestInstallationToken(): Single<String> {
        return userApi.getInstallationToken()
            .map { it.dataNonNull.token }
            .doOnSuccess(authService::setNewInstallationToken)
            .flatMap { newTutuIdToken ->
                rxCompletable { authService.bindInstallationIdToTutuIdToken() }
                    .andThen(Single.just(newTutuIdToken))
            }
            .doOnError(Throwable::printStackTrace)
    }

    /**
     * Only throwable.cause is examined, so the TutuRequestException or HttpException must arrive
     * wrapped in another exception. One thrown at the top level falls through to Single.error.
     */
    private fun <T> handleExpiredAuthToken(request: Single<T>): (Throwable) -> Single<T> = { throwable: Throwable ->
        val c: Throwable? = throwable.cause
        if (c is TutuRequestException && c.errors.map(TutuResponse.Meta.Error::getErrorType).contains(ErrorType.INVALID_AUTH_TOKEN)
        )
            this.tryRefreshTokenOrLogout()
                .flatMap { request }
        else if (c is TutuRequestException && c.errors.map(TutuResponse.Meta.Error::getErrorType)
                .contains(ErrorType.INVALID_X_INSTALLATION_ID)
        )
            this.requestInstallationToken().flatMap { request }
        else if (c is HttpException && c.code() == 401)
            logoutFromTutuId().flatMap { request }
        else Single.error(throwable)
    }

    /**
     * If the refresh fails, the user is logged out, and the caller retries the request in both
     * cases.
     */
    private fun tryRefreshTokenOrLogout(): Single<AuthResult> =
        rxSingle { authService.refreshTutuIdAccessToken() }
            .flatMap { authResult ->
                (if (authResult is TokenAuthResult.Success)
                    Single.just(authResult)
                else {
                    logoutFromTutuId()
                })
            }

    private fun logoutFromTutuId(): Single<LogoutAuthResult> =
        rxSingle { authService.logoutFromTutuId() }
}
