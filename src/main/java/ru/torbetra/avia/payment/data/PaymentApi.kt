/*
 * Retrofit interface that posts Google Pay payment data for an order. The order id is placed in
 * the URL path, and the result arrives as a single response.
 */
package ru.torbetra.avia.payment.data

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface PaymentApi {

    /**
     * Отправка платежных данных на сервер
     */
    @POST("v1/orders/{orderId}/googlepay/")
    fun googlePayPaymentData(
        @Path("orderId") orderId: String,
        @Body request: AviaGooglePayRequest,
    ): Single<AviaGooglePayResponse>
}
