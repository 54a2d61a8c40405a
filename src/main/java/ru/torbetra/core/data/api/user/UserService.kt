/*
 * The user account service: registration, sign-in, profile, saved passengers, push token and
 * personal data agreement. Each call emits an InvokeResult that echoes its request.
 */
package ru.torbetra.core.data.api.user

import io.reactivex.Observable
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
import ru.torbetra.network.api.legacy.model.InvokeResult

interface UserService {

    val dateFormatMask: String

    val timeFormatMask: String

    /**
     * Each result is typed by request, payload and references; references are Void in every call,
     * as in the matching UserAPI replies.
     */
    fun registerUser(request: RegistrationRequest): Observable<InvokeResult<RegistrationRequest, RegistrationResponse, Void>>

    /**
     * Wraps the login in an ActivationRequest, while UserAPI takes a bare string, so the result
     * can echo the request.
     */
    fun sendActivationLetter(request: ActivationRequest): Observable<InvokeResult<ActivationRequest, EmptyResponse, Void>>

    fun sendRecoveryPassLetter(request: RecoveryRequest): Observable<InvokeResult<RecoveryRequest, EmptyResponse, Void>>

    fun getAuthToken(request: AuthorizationRequest): Observable<InvokeResult<AuthorizationRequest, AuthorizationResponse, Void>>

    /**
     * Takes no request, so the request slot of the result is Void.
     */
    fun getUserData(): Observable<InvokeResult<Void, UserDataResponse, Void>>

    /**
     * The matching UserAPI call takes no parameters, while this one takes a PassengerDataRequest
     * and echoes it in the result.
     */
    fun getPassengersProfiles(request: PassengerDataRequest): Observable<InvokeResult<PassengerDataRequest, PassengerDataResponse, Void>>

    /**
     * The payload is the Boolean that the API delete call returns.
     */
    fun deletePassenger(request: DeletePassengerRequest): Observable<InvokeResult<DeletePassengerRequest, Boolean, Void>>

    fun sendPushToken(request: PushTokenRequest): Observable<InvokeResult<PushTokenRequest, PushTokenResponse, Void>>

    /**
     * Returns rx.Observable from RxJava 1, unlike the io.reactivex Observable of every other call
     * here, so callers must subscribe with the RxJava 1 API.
     */
    fun agreeWithOpd(agreementId: String, request: OpdRequest): rx.Observable<InvokeResult<OpdRequest, Any, Void>>
}
