/*
 * Retrofit endpoints for getting an installation token and for confirming an agreement by
 * agreementId. getInstallationToken sends no headers and uses a default InstallTokenRequest unless
 * one is passed. agreeWithOpd needs the installation id and returns an untyped payload.
 */
package ru.torbetra.avia.core.data.network.parts

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.torbetra.avia.core.logic.api.model.TutuResponse
import ru.torbetra.avia.core.logic.api.model.requestbodies.OpdRequestBody

internal interface UserApi {

    @POST("v1/auth/token")
    fun getInstallationToken(
        @Body request: InstallTokenRequest = InstallTokenRequest()
    ): Single<TutuResponse<InstallTokenResponse>>

    @POST("v1/agreement/{agreementId}/check/")
    fun agreeWithOpd(
        @Header("X-Installation-Id") installationId: String,
        @Path("agreementId") agreementId: String,
        @Body opdRequestBody: OpdRequestBody
    ): Single<TutuResponse<Any>>
}
