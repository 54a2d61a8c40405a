/*
 * Forwards push message status reports directly to the push API service, passing the message id,
 * optional message center id and status unchanged. One call yields the parsed response, the other
 * the raw response body.
 */
package ru.torbetra.common_app_stores_services.data

import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import ru.torbetra.app_stores_services_api.data.PushServiceRepo
import ru.torbetra.app_stores_services_api.data.push.PushApiResponse
import ru.torbetra.common_app_stores_services.data.push.PushApiService

internal class PushServiceRepoImpl @Inject constructor(
    private val pushApiService: PushApiService,
) : PushServiceRepo {

    override fun message(
        messageId: String,
        messageCenterId: String?,
        status: String,
    ): Single<PushApiResponse> = pushApiService.messages(messageId, messageCenterId, status)

    override fun messageResponseBody(
        messageId: String,
        messageCenterId: String?,
        status: String,
    ): Single<ResponseBody> = pushApiService.messagesResponseBody(messageId, messageCenterId, status)
}
