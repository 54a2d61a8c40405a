/*
 * Back-end call that links the app installation to the signed-in TutuId account, so orders made
 * before sign-in show up in the account.
 */
package ru.torbetra.network.impl.auth

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

interface BindingInstallIdToTutuIdApi {

    @POST("v1/installation/bind")
    suspend fun bindInstallationId(
        @Header("X-Installation-Id") installationId: String,
        @Header("Authorization") authorization: String,
    ): Response<Unit>
}
