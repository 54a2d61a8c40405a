/*
 * Retrofit declarations of the three payment endpoints, each a POST whose body is the serialized
 * request object and whose result is an RxJava Observable. Paths are relative to the base URL of
 * the Retrofit instance that creates this interface.
 */
package ru.torbetra.train.payment.domain

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.cancel.CancelOrderRequest
import ru.torbetra.train.core.api.order.cancel.CancelOrderResponse
import ru.torbetra.train.core.api.register.pay.RegisterPayArrayRequest
import ru.torbetra.train.core.api.register.pay.RegisterPayResponse
import ru.torbetra.train.payment.gpay.GooglePayRequest
import ru.torbetra.train.payment.gpay.GooglePayResponse

interface TrainApiPay {

    @POST("v1.3/pay/")
    fun registerArrayPay(@Body request: RegisterPayArrayRequest): Observable<ServerResponse<RegisterPayResponse, StationsReferencesData>>

    @POST("v1.3/cancel/")
    fun cancelOrder(@Body request: CancelOrderRequest): Observable<ServerResponse<CancelOrderResponse, StationsReferencesData>>

    /**
     * Returns GooglePayResponse directly, without the ServerResponse envelope the other two
     * endpoints share.
     */
    @POST("v1.3/payGooglePay/")
    fun sendGooglePayPaymentData(@Body request: GooglePayRequest): Observable<GooglePayResponse>
}
