/*
 * Retrofit interface of the legacy user account API. Every call replies with a ServerResponse whose
 * data holds the call's payload.
 */
package ru.torbetra.core.data.api.user

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.core.data.api.user.auth.AuthorizationRequest
import ru.torbetra.core.data.api.user.auth.AuthorizationResponse
import ru.torbetra.core.data.api.user.opd.OpdRequest
import ru.torbetra.core.data.api.user.passengers.PassengerDataResponse
import ru.torbetra.core.data.api.user.profile.UserDataResponse
import ru.torbetra.core.data.api.user.pushtoken.PushTokenRequest
import ru.torbetra.core.data.api.user.pushtoken.PushTokenResponse
import ru.torbetra.core.data.api.user.register.RegistrationRequest
import ru.torbetra.core.data.api.user.register.RegistrationResponse

interface UserAPI {

    /**
     * Paths have no leading slash, so they resolve against the base URL of the Retrofit instance
     * that creates this interface. References are typed Void throughout, so none are read.
     */
    @POST("register")
    fun registerUser(@Body request: RegistrationRequest): Observable<ServerResponse<RegistrationResponse, Void>>

    /**
     * The login goes as a query parameter, not a body. The payload is EmptyResponse, so success
     * shows only through the ServerResponse error code, which is null on success.
     */
    @POST("activation")
    fun sendActivationLetter(@Query("login") login: String): Observable<ServerResponse<EmptyResponse, Void>>

    @POST("recovery")
    fun sendRecoveryPassLetter(@Query("login") login: String): Observable<ServerResponse<EmptyResponse, Void>>

    @POST("auth")
    fun getAuthToken(@Body request: AuthorizationRequest): Observable<ServerResponse<AuthorizationResponse, Void>>

    @GET("userData")
    fun getUserData(): Observable<ServerResponse<UserDataResponse, Void>>

    @GET("passengers")
    fun getPassengersProfiles(): Observable<ServerResponse<PassengerDataResponse, Void>>

    /**
     * The id is placed into the URL path; the payload is the Boolean outcome of the deletion.
     */
    @DELETE("passengers/{id}")
    fun deletePassenger(@Path("id") id: String): Observable<ServerResponse<Boolean, Void>>

    @POST("pushToken")
    fun sendPushToken(@Body request: PushTokenRequest): Observable<ServerResponse<PushTokenResponse, Void>>

    /**
     * requestId fills the path and the agreement goes as the JSON body; the payload is typed Any,
     * so callers get whatever Gson produces for it.
     */
    @POST("opd/{requestId}")
    fun agreeWithOpd(
        @Path("requestId") requestId: String,
        @Body opdBody: OpdRequest,
    ): Observable<ServerResponse<Any, Void>>
}
