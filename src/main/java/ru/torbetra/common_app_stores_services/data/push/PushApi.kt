/*
 * Retrofit description of one PUT endpoint that reports a push message's status, declared twice so
 * callers get either a parsed PushApiResponse or the raw body.
 */
package ru.torbetra.common_app_stores_services.data.push

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

import ru.torbetra.app_stores_services_api.data.push.PushApiResponse

internal interface PushApi {

    /**
     * The {id} path segment is filled from messageId; here the body may be null.
     */
    @PUT("/messages/{id}/push/status")
    fun messages(
        @Path("id") messageId: String,
        @Body request: PushStatusRequest?
    ): Single<PushApiResponse>

    @PUT("/messages/{id}/push/status")
    fun messagesResponseBody(
        @Path("id") messageId: String,
        @Body request: PushStatusRequest
    ): Single<ResponseBody>
}
