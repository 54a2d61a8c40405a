/*
 * A Retrofit POST endpoint that cancels a train upsale order named by its hash in the path. Kotlin
 * callers that leave out the body send a fresh TrainBookingUpsaleRequest().
 */
package ru.torbetra.booking_upsale_payment.data.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.torbetra.booking_upsale_payment.data.api.models.TrainBookingUpsaleRequest
import ru.torbetra.booking_upsale_payment.data.api.models.TrainBookingUpsaleResponse

interface TrainBookingUpsaleApi {

    @POST("api/order/{orderHash}/upsale/cancel")
    fun cancelOrder(
        @Path("orderHash") orderHash: String,
        @Body request: TrainBookingUpsaleRequest = TrainBookingUpsaleRequest()
    ): Single<TrainBookingUpsaleResponse>
}
