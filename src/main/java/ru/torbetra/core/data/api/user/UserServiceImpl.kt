/*
 * Builds a Retrofit client for the user account API and wraps each endpoint in the same reactive
 * pipeline. The constructor creates one OkHttp client with legacy headers and a single timeout,
 * then the `UserAPI` proxy that every method shares. Each call first runs
 * `checkInstallationToken`, then the HTTP request, then `handleTokenErrors`, and finally casts the
 * response `data` into an `InvokeResult` that echoes the caller's request. Most methods return
 * RxJava2 observables, while `agreeWithOpd` returns an RxJava1 observable.
 */
package ru.torbetra.core.data.api.user

import com.google.gson.GsonBuilder

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.core.data.api.user.activation.ActivationRequest
import ru.torbetra.core.data.api.user.auth.AuthorizationRequest
import ru.torbetra.core.data.api.user.auth.AuthorizationResponse
import ru.torbetra.core.data.api.user.opd.OpdRequest
import ru.torbetra.core.data.api.user.passengers.PassengerDataRequest
import ru.torbetra.core.data.api.user.passengers.PassengerDataResponse
import ru.torbetra.core.data.api.user.passengers.deletion.DeletePassengerRequest
import ru.torbetra.core.data.api.user.profile.UserDataResponse
import ru.torbetra.core.data.api.user.pushtoken.PushTokenRequest
import ru.torbetra.core.data.api.user.pushtoken.PushTokenResponse
import ru.torbetra.core.data.api.user.recovery.RecoveryRequest
import ru.torbetra.core.data.api.user.register.RegistrationRequest
import ru.torbetra.core.data.api.user.register.RegistrationResponse
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.network.api.serialization.ext.registerBooleanDeserializer
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.checkInstallationToken
import ru.torbetra.network.api.token.handleTokenErrors

/**
 * `servicePath` and `baseAddress` are only used in `init` to form the base URL, and `timeout` is
 * in milliseconds.
 */
class UserServiceImpl(
    servicePath: String,
    baseAddress: String,
    private val additionalData: AdditionalData,
    private val installTokenService: InstallTokenService,
    private val authService: AuthService,
    private val timeout: Long,
    okHttpClientFactory: OkHttpClientFactory
) : UserService {
    /**
     * Assigned once in `init` and shared by every endpoint method, so all calls reuse one HTTP
     * client and one configuration.
     */
    private val api: UserAPI

    /**
     * The HTTP client must be built before Retrofit because it is passed to `.client(...)` below.
     */
    init {
        val httpClient = okHttpClientFactory.defaultClient {
            // Every request gets headers built from `additionalData`, so each endpoint carries
            // them without setting them itself.
            withLegacyHeadersInterceptor(additionalData, true)
            // The same millisecond value caps connecting, reading and writing separately, so a
            // timeout of 15000 allows 15 s for each phase rather than 15 s in total.
            connectTimeout(timeout, TimeUnit.MILLISECONDS)
            readTimeout(timeout, TimeUnit.MILLISECONDS)
            writeTimeout(timeout, TimeUnit.MILLISECONDS)
        }

        // Both RxJava1 and RxJava2 call adapters are registered so `UserAPI` methods can return
        // either kind of observable. The two strings are joined with no separator, and Retrofit
        // rejects a base URL whose path does not end in "/", so the concatenation must end with
        // one.
        api = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerBooleanDeserializer().create()))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .baseUrl("$baseAddress$servicePath")
            .build()
            .create(UserAPI::class.java)
    }

    /**
     * Returns the same fixed pattern on every read, and callers use it to format or parse dates
     * for this API.
     */
    override val dateFormatMask: String
        get() = "yyyy-MM-dd"

    override val timeFormatMask: String
        get() = "HH:mm"

    /**
     * The token check comes first so the request only goes out once an installation token exists.
     * `handleTokenErrors` follows the HTTP call so token failures from either step are handled. If
     * `data` is null or of another type, the cast in `map` fails the stream with an exception
     * instead of emitting a result.
     */
    override fun registerUser(request: RegistrationRequest): Observable<InvokeResult<RegistrationRequest, RegistrationResponse, Void>> {
        return checkInstallationToken(authService = authService)
                .flatMap { api.registerUser(request) }
                .handleTokenErrors(installTokenService, authService)
                .map { response ->
                    InvokeResult<RegistrationRequest, RegistrationResponse, Void>(
                        request,
                        response.data as RegistrationResponse,
                        null
                    )
                }
    }

    /**
     * Only `request.login` is sent to the server, and the whole request is kept only as
     * `sourceModel` in the result.
     */
    override fun sendActivationLetter(request: ActivationRequest): Observable<InvokeResult<ActivationRequest, EmptyResponse, Void>> {
        return checkInstallationToken(authService = authService)
                .flatMap { api.sendActivationLetter(request.login) }
                .handleTokenErrors(installTokenService, authService)
                .map { response ->
                    InvokeResult<ActivationRequest, EmptyResponse, Void>(
                        request,
                        response.data as EmptyResponse,
                        null
                    )
                }
    }

    /**
     * Follows the same pattern as the activation letter: only the login is sent, and an empty
     * response body is cast to `EmptyResponse`.
     */
    override fun sendRecoveryPassLetter(request: RecoveryRequest): Observable<InvokeResult<RecoveryRequest, EmptyResponse, Void>> {
        return checkInstallationToken(authService = authService)
                .flatMap { api.sendRecoveryPassLetter(request.login) }
                .handleTokenErrors(installTokenService, authService)
                .map { response ->
                    InvokeResult<RecoveryRequest, EmptyResponse, Void>(
                        request,
                        response.data as EmptyResponse,
                        null
                    )
                }
    }

    /**
     * The full `AuthorizationRequest` is sent as the call body, and the returned `data` is cast to
     * `AuthorizationResponse`.
     */
    override fun getAuthToken(request: AuthorizationRequest): Observable<InvokeResult<AuthorizationRequest, AuthorizationResponse, Void>> {
        return checkInstallationToken(authService = authService)
                .flatMap { api.getAuthToken(request) }
                .handleTokenErrors(installTokenService, authService)
                .map { response ->
                    InvokeResult<AuthorizationRequest, AuthorizationResponse, Void>(
                        request,
                        response.data as AuthorizationResponse,
                        null
                    )
                }
    }

    /**
     * No request object exists here, so `sourceModel` is always null in the emitted result.
     */
    override fun getUserData(): Observable<InvokeResult<Void, UserDataResponse, Void>> {
        return checkInstallationToken(authService = authService)
                .flatMap { api.getUserData() }
                .handleTokenErrors(installTokenService, authService)
                .map { response ->
                    InvokeResult<Void, UserDataResponse, Void>(
                        null,
                        response.data as UserDataResponse,
                        null
                    )
                }
    }

    /**
     * The request is not passed to `api.getPassengersProfiles()`, which takes no arguments, and is
     * only echoed back as `sourceModel`.
     */
    override fun getPassengersProfiles(request: PassengerDataRequest): Observable<InvokeResult<PassengerDataRequest, PassengerDataResponse, Void>> {
        return checkInstallationToken(authService = authService)
                .flatMap { api.getPassengersProfiles() }
                .handleTokenErrors(installTokenService, authService)
                .map { response ->
                    InvokeResult<PassengerDataRequest, PassengerDataResponse, Void>(
                        request,
                        response.data as PassengerDataResponse,
                        null
                    )
                }
    }

    /**
     * Only `request.id` reaches the server, and the response `data` must be a `Boolean`, or the
     * cast fails the stream.
     */
    override fun deletePassenger(request: DeletePassengerRequest): Observable<InvokeResult<DeletePassengerRequest, Boolean, Void>> {
        return checkInstallationToken(authService = authService)
                .flatMap { api.deletePassenger(request.id) }
                .handleTokenErrors(installTokenService, authService)
                .map { response ->
                    InvokeResult<DeletePassengerRequest, Boolean, Void>(
                        request,
                        response.data as Boolean,
                        null
                    )
                }
    }

    /**
     * Written as an expression body but follows the same token-check, call, error-handling and
     * cast chain as the methods above.
     */
    override fun sendPushToken(request: PushTokenRequest): Observable<InvokeResult<PushTokenRequest, PushTokenResponse, Void>> =
        checkInstallationToken(authService = authService)
                .flatMap { api.sendPushToken(request) }
                .handleTokenErrors(installTokenService, authService)
                .map { response ->
                    InvokeResult<PushTokenRequest, PushTokenResponse, Void>(
                        request,
                        response.data as PushTokenResponse,
                        null
                    )
                }

    override fun agreeWithOpd(agreementId: String, request: OpdRequest): rx.Observable<InvokeResult<OpdRequest, Any, Void>> =
        // bridges the RxJava2 chain into an RxJava1 observable by blocking on the first result
        rx.Observable.fromCallable {
            // `blockingFirst` runs the whole RxJava2 chain on the thread that subscribes to the
            // returned observable. It waits for the first emission, and any error it throws
            // reaches the subscriber as `onError`. No cast is applied, so `data` is passed through
            // as `Any`.
            checkInstallationToken(authService = authService)
                .flatMap { api.agreeWithOpd(agreementId, request) }
                .handleTokenErrors(installTokenService, authService)
                .map { response ->
                    InvokeResult<OpdRequest, Any, Void>(
                        request,
                        response.data,
                        null
                    )
                }.blockingFirst()
        }

}
