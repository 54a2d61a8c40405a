/*
 * Recovers RxJava 2 server requests from authentication failures by refreshing or replacing tokens
 * and then subscribing to the original request again. handleTokenErrors is the entry point: thrown
 * errors go to errorResumeLogic, and emitted responses are checked for an invalid-token code.
 * Recovery runs only when both services are present; otherwise the error passes through unchanged.
 * Coroutine calls on AuthService are bridged into Rx through rxSingle, rxCompletable and
 * rxObservable.
 */
package ru.torbetra.network.api.token

import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.HttpException
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.legacy.model.BaseServerResponse
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.network.api.legacy.model.InstallationTokenResponse
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult

/**
 * Matched only against errorCode of responses that were emitted, not thrown; thrown ErrorResponse
 * values use the "InvalidAuthorizationToken" code in errorResumeLogic instead.
 */
private const val INVALID_AUTH_TOKEN_ERROR = "invalidAuthToken"

/**
 * defer reads the token at subscribe time, not when the Observable is built. A null service gives
 * a null token, so it fails the same way as an empty one.
 */
fun checkInstallationToken(authService: AuthService?): Observable<Boolean> {
    return Observable.defer {
        return@defer if (authService?.getInstallationToken().isNullOrEmpty()) {
            Observable.error<Boolean>(ErrorResponse.DEFAULT_INSTALLATION_TOKEN_ERROR)
        } else {
            Observable.just(true)
        }
    }
}

/**
 * Extension form of [checkInstallationToken], for call chains that start from the service.
 */
@JvmName("checkInstallationTokenOf")
fun AuthService?.checkInstallationToken(): Observable<Boolean> = checkInstallationToken(this)

/**
 * Extension form of [handleTokenErrors], for use inside an operator chain.
 */
@JvmName("handleTokenErrorsOf")
fun <T : BaseServerResponse<*, *>> Observable<T>.handleTokenErrors(
    installTokenService: InstallTokenService?,
    authService: AuthService?
): Observable<T> = handleTokenErrors(this, installTokenService, authService)

/**
 * flatMap sits after onErrorResumeNext, so responses that come from a recovered, re-subscribed
 * request are also checked for the invalid-token code.
 */
fun <T : BaseServerResponse<*, *>> handleTokenErrors(
    observable: Observable<T>,
    installTokenService: InstallTokenService?,
    authService: AuthService?
): Observable<T> =
    observable.onErrorResumeNext(
        errorResumeFunction(
            observable,
            installTokenService,
            authService
        )
    ).flatMap(
        tokenErrorResponseResumeFunction(
            observable,
            installTokenService,
            authService
        )
    )

fun <T : BaseServerResponse<*, *>> tokenErrorResponseResumeFunction(
    observable: Observable<T>,
    installTokenService: InstallTokenService?,
    authService: AuthService?
): (T) -> Observable<T> {
    return { response: T ->
        if (authService != null && installTokenService != null && response.errorCode == INVALID_AUTH_TOKEN_ERROR) {
            // A refresh that returns anything but Success triggers a logout. Errors from the
            // refresh are printed and still passed downstream.
            val authTokenSingle = rxSingle { authService.refreshTutuIdAccessToken() }
            authTokenSingle
                .flatMap { logoutIfTokenNotRefreshed(it, authService).toSingleDefault(it) }
                .doOnError { error -> error.printStackTrace() }
                .toObservable()
                .switchMap { observable }
        } else {
            Observable.just(response)
        }
    }
}

fun <T : BaseServerResponse<*, *>> errorResumeFunction(
    observable: Observable<T>,
    installTokenService: InstallTokenService?,
    authService: AuthService?
): (Throwable) -> Observable<T> {
    return { throwable: Throwable ->
        if (authService != null && installTokenService != null) {
            errorResumeLogic(throwable, authService, installTokenService, observable)
        } else {
            Observable.error(throwable)
        }
    }
}

/**
 * Takes non-null services and puts no bound on T, so recovery is always tried for any stream type.
 */
fun <T> errorResumeFunctionSimple(
    observable: Observable<T>,
    installTokenService: InstallTokenService,
    authService: AuthService
): (Throwable) -> Observable<T> {
    return { throwable: Throwable ->
        errorResumeLogic(throwable, authService, installTokenService, observable)
    }
}

/**
 * Extension form of [errorResumeFunctionSimple], for use inside an operator chain.
 */
@JvmName("errorResumeFunctionSimpleOf")
fun <T> Observable<T>.errorResumeFunctionSimple(
    installTokenService: InstallTokenService,
    authService: AuthService
): (Throwable) -> Observable<T> = errorResumeFunctionSimple(this, installTokenService, authService)

private fun <T> errorResumeLogic(
    throwable: Throwable,
    authService: AuthService,
    installTokenService: InstallTokenService,
    observable: Observable<T>
): Observable<T> = when (throwable) {
    is ErrorResponse -> when (throwable.errorCode) {
        "InvalidInstallationToken" -> {
            // Clear the stale token before requesting a new one
            Observable.just("")
                .flatMap { empty ->
                    authService.setNewInstallationToken(empty)
                    // The same empty value is passed on so the chain continues to the token
                    // request after the stored token is cleared.
                    return@flatMap Observable.just(empty)
                }
                .flatMap { installTokenService.requestInstallationTokenRx2() }
                .flatMapCompletable { result ->
                    val token = (result.data as InstallationTokenResponse).token

                    // The new token must be stored before binding, because the bind call comes
                    // after it.
                    authService.setNewInstallationToken(token)

                    rxCompletable { authService.bindInstallationIdToTutuIdToken() }
                }
                .andThen(observable)
        }
        "InvalidAuthorizationToken" -> {
            // toSingleDefault keeps the refresh result as an item, so switchMap gets a value and
            // subscribes to the original request again.
            rxSingle { authService.refreshTutuIdAccessToken() }
                .flatMap { authTokenResult ->
                    logoutIfTokenNotRefreshed(authTokenResult, authService).toSingleDefault(authTokenResult)
                }
                .doOnError { error -> error.printStackTrace() }
                .toObservable()
                .switchMap { observable }
        }
        else -> {
            Observable.error(throwable)
        }
    }
    is HttpException -> {
        // Only a 401 leads to a logout; every other HTTP status is passed on as an error.
        if (throwable.code() == 401) {
            rxObservable<LogoutAuthResult> { send(authService.logoutFromTutuId()) }
                .switchMap { observable }
        } else {
            Observable.error(throwable)
        }
    }
    else -> {
        Observable.error(throwable)
    }
}

/**
 * Success completes at once; any other result logs out and ignores what the logout returns.
 */
private fun logoutIfTokenNotRefreshed(
    authTokenResult: TokenAuthResult,
    authService: AuthService
) = when (authTokenResult) {
    is TokenAuthResult.Success -> Completable.complete()
    else -> rxSingle { authService.logoutFromTutuId() }
        .ignoreElement()
}
