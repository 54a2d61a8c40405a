/*
 * Installation token proxy over the token endpoint: a request starts only once an installation
 * token is stored (one is requested when none is), and a request refused for an invalid
 * installation token is repeated once after a new token has been obtained and bound to TutuId.
 */
package ru.torbetra.network.impl.auth

import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable
import retrofit2.HttpException
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.network.api.token.InstallationTokenProxy
import ru.torbetra.network.impl.token.InstallationToken

class InstallationTokenProxyImpl(
    private val api: InstallationToken.Api,
    private val authService: AuthService,
) : InstallationTokenProxy {

    override fun <T : Any> invoke(request: Single<T>): Single<T> = invoke { request }

    override fun <T : Any> invoke(request: () -> Single<T>): Single<T> =
        ensureToken()
            .andThen(Single.defer(request))
            .onErrorResumeNext { error: Throwable ->
                if (error.isInvalidInstallationToken()) {
                    renewToken().andThen(Single.defer(request))
                } else {
                    Single.error(error)
                }
            }

    override fun withCompletable(request: () -> Completable): Completable =
        invoke { Completable.defer(request).toSingleDefault(Unit) }.ignoreElement()

    private fun ensureToken(): Completable = Completable.defer {
        if (authService.getInstallationToken().isEmpty()) renewToken() else Completable.complete()
    }

    private fun renewToken(): Completable =
        api.getInstallationToken()
            .flatMapCompletable { response ->
                authService.setNewInstallationToken(response.response.token)
                rxCompletable { authService.bindInstallationIdToTutuIdToken() }
                    .onErrorComplete()
            }

    private fun Throwable.isInvalidInstallationToken(): Boolean =
        (this is ErrorResponse && errorCode == ErrorResponse.INVALID_INSTALLATION_TOKEN) ||
            (this is HttpException && code() == HTTP_UNAUTHORIZED)

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
    }
}
