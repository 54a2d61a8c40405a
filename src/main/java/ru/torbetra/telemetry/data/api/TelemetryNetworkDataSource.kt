/*
 * Posts batches of logs and metrics as JSON to the telemetry host of the current stand. Left(Unit)
 * means delivered; Right carries the reason of a failure.
 */
package ru.torbetra.telemetry.data.api

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.telemetry.data.api.models.ApiCallError
import ru.torbetra.telemetry.data.api.models.LogApiModel
import ru.torbetra.telemetry.data.api.models.MetricApiModel

/**
 * HTTP and I/O failures come back as a result rather than an exception, but an invalid telemetry
 * URL or a body that fails to encode still throws out of post.
 */
internal class TelemetryNetworkDataSource(
    private val httpClient: OkHttpClient,
    private val serverTypeProvider: ServerTypeProvider,
    private val json: Json = Json,
) {

    suspend fun sendLogs(logs: List<LogApiModel>): Either<Unit, ApiCallError> =
        post(LOGS_PATH, ListSerializer(LogApiModel.serializer()), logs)

    suspend fun sendMetrics(metrics: List<MetricApiModel>): Either<Unit, ApiCallError> =
        post(METRICS_PATH, ListSerializer(MetricApiModel.serializer()), metrics)

    private suspend fun <T> post(path: String, serializer: KSerializer<T>, body: T): Either<Unit, ApiCallError> =
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(serverTypeProvider.telemetryUrl.toHttpUrl().resolve(path)!!)
                .post(json.encodeToString(serializer, body).toRequestBody(JSON_MEDIA_TYPE))
                .build()
            try {
                // use closes the response, and its body with it, on both branches. Any status
                // outside 200..299 becomes Http with that code, for example 503.
                httpClient.newCall(request).execute().use { response ->
                    if (response.isSuccessful) Either.Left(Unit) else Either.Right(ApiCallError.Http(response.code))
                }
            } catch (e: IOException) {
                // Only IOException, such as a timeout or a refused connection, is mapped to
                // Network.
                Either.Right(ApiCallError.Network(e))
            }
        }

    private companion object {
        const val LOGS_PATH = "v1/logs"
        const val METRICS_PATH = "v1/metrics"
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
