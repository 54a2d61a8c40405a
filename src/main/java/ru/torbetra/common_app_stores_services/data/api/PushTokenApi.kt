/*
 * Retrofit description of the user server's push token endpoint.
 */
package ru.torbetra.common_app_stores_services.data.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PushTokenApi {

    @POST("push/token")
    fun sendPushToken(@Body body: PushTokenRequestBody): Single<PushTokenResponse>
}
