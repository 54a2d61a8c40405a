/*
 * Retrofit declaration for cancelling a preorder with a suspending POST to
 * api/order/{orderHash}/upsale/cancel, where the preorder hash fills the path segment.
 */
package ru.torbetra.train.preorder_details.details.data.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import ru.torbetra.foundation.telemetry.MeasurableApiRequest
import ru.torbetra.train.preorder_details.details.data.api.model.cancel.TrainCancelPreorderRequest
import ru.torbetra.train.preorder_details.details.data.api.model.cancel.TrainCancelPreorderResponse

interface TrainCancelPreorderApi {

    @MeasurableApiRequest("train_upsale_cancel_preorder")
    @POST("api/order/{orderHash}/upsale/cancel")
    suspend fun cancelPreorder(
        @Path("orderHash") preorderHash: String,
        @Body request: TrainCancelPreorderRequest = TrainCancelPreorderRequest(),
    ): TrainCancelPreorderResponse
}
