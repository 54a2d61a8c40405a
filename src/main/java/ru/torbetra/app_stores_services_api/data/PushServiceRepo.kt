/*
 * Declares one message request, keyed by message id, message center id and status, returned either
 * as a raw body or as a parsed PushApiResponse.
 */
package ru.torbetra.app_stores_services_api.data

import io.reactivex.Single
import okhttp3.ResponseBody
import ru.torbetra.app_stores_services_api.data.push.PushApiResponse

interface PushServiceRepo {

    fun messageResponseBody(messageId: String, messageCenterId: String?, status: String): Single<ResponseBody>

    fun message(messageId: String, messageCenterId: String?, status: String): Single<PushApiResponse>
}
