/*
 * Contract for reporting a push message's status by id, returning either a parsed response or the
 * raw body; messageCenterId may be null.
 */
package ru.torbetra.common_app_stores_services.data.push

import io.reactivex.Single

import okhttp3.ResponseBody

import ru.torbetra.app_stores_services_api.data.push.PushApiResponse

interface PushApiService {
    fun messages(messageId: String, messageCenterId: String?, status: String): Single<PushApiResponse>
    fun messagesResponseBody(
        messageId: String, messageCenterId: String?, status: String
    ): Single<ResponseBody>
}
