/*
 * Mindbox HTTP API for events that are sent without the SDK.
 */
package ru.torbetra.analytics.impl.funnel.mindbox.data.api

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface MindboxEventsApi {
    @POST("v3/operations/async")
    suspend fun sendEvent(
        @Query("endpointId") endpoint: String,
        @Query("operation") operation: String,
        @Query("deviceUUID") mindboxDeviceUUID: String,
        @Body body: JsonObject,
    )
}
