/*
 * Builds an OkHttp request whose body is the form data, url-encoded.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder

import javax.inject.Inject
import okhttp3.FormBody
import okhttp3.Request

class OkHttpRequestProducer @Inject constructor() : RequestProducer<Request> {
    override fun createRequest(method: String, host: String, data: Map<String, String>): Request {
        val body = FormBody.Builder().apply {
            data.forEach { (key, value) -> add(key, value) }
        }.build()
        return Request.Builder().url(host).method(method, body).build()
    }
}
