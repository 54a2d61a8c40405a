/*
 * Tells the user-way server that a package of failed tracks was lost.
 */
package ru.torbetra.analytics.impl.userway.repo

import io.reactivex.Single
import javax.inject.Inject
import okhttp3.FormBody
import okhttp3.Request
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

internal class UserWayErrorRepo @Inject constructor(
    private val serverConfig: ServerConfig,
    private val okHttpClientFactory: OkHttpClientFactory,
) {
    /**
     * Emits whether the server took the report.
     */
    fun sendError(): Single<Boolean> = Single.fromCallable {
        val request = Request.Builder()
            .url(serverConfig.currentAnalyticsUrl + ERROR_PATH)
            .post(FormBody.Builder().add("type", "failed_tracks_lost").build())
            .build()
        okHttpClientFactory.defaultClient().newCall(request).execute().use { it.isSuccessful }
    }

    private companion object {
        const val ERROR_PATH = "userway/sendError"
    }
}
