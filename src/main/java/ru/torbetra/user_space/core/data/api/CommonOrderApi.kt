/*
 * Posts order pack cancellations through Retrofit, and both overloads hit the same path and parse
 * a HotelCancelOrderApiModel.
 */
package ru.torbetra.user_space.core.data.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.torbetra.user_space.core.data.api.models.request.HotelCancellationReasonRequest
import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelCancelOrderApiModel

interface CommonOrderApi {

    /**
     * Sends no body, so it suits a cancellation without a reason.
     */
    @POST("user_space_api/order_packs/{orderPackId}/cancel")
    suspend fun cancel(
        @Path("orderPackId") orderPackId: String,
    ): HotelCancelOrderApiModel

    /**
     * Kotlin picks this overload when a reason is passed, and that reason is sent as the request
     * body.
     */
    @POST("user_space_api/order_packs/{orderPackId}/cancel")
    suspend fun cancel(
        @Path("orderPackId") orderPackId: String,
        @Body requestBody: HotelCancellationReasonRequest,
    ): HotelCancelOrderApiModel

}
