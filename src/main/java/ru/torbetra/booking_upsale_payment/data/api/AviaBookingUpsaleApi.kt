/*
 * Declares the Retrofit POST endpoints for avia upsale orders. Each sends the request object as
 * the body and emits the parsed response once, or an error.
 */
package ru.torbetra.booking_upsale_payment.data.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import ru.torbetra.booking_upsale_payment.data.api.models.AviaBookingUpsaleRequest
import ru.torbetra.booking_upsale_payment.data.api.models.AviaBookingUpsaleResponse

interface AviaBookingUpsaleApi {

    @POST("booking_upsale/order/paid")
    fun setOrderPaid(@Body request: AviaBookingUpsaleRequest): Single<AviaBookingUpsaleResponse>

    @POST("booking_upsale/order/cancel")
    fun cancelOrder(@Body request: AviaBookingUpsaleRequest): Single<AviaBookingUpsaleResponse>
}
