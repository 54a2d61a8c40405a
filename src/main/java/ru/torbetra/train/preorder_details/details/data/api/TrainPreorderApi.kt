/*
 * Retrofit declaration that fetches preorder details with a suspending GET to v1.3/orderStatus/,
 * sending the hash and forceUpdate as query parameters.
 */
package ru.torbetra.train.preorder_details.details.data.api

import retrofit2.http.GET
import retrofit2.http.Query

import ru.torbetra.foundation.telemetry.MeasurableApiRequest
import ru.torbetra.train.preorder_details.details.data.api.model.details.PreorderDetailsResponse

interface TrainPreorderApi {

    @GET("v1.3/orderStatus/")
    @MeasurableApiRequest(metricLabel = "train_orderstatus_preorder")
    suspend fun orderStatus(
        @Query("orderHash") preorderHash: String,
        @Query("forceUpdate") forceUpdate: Boolean = true
    ): PreorderDetailsResponse
}
