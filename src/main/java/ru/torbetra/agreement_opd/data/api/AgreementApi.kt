/*
 * Retrofit API of the consent service, authenticated with the installation token.
 */
package ru.torbetra.agreement_opd.data.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AgreementApi {

    @POST("agreements/{agreementId}")
    fun agreeWithOpd(
        @Header("Tutu-Installation-Token") installationToken: String,
        @Path("agreementId") agreementId: String,
        @Body request: AgreementRequest,
    ): Completable
}
