/*
 * Declares the payment operations the app calls: registering a payment for one or more order
 * hashes, building that registration request on its own, cancelling orders, and sending a Google
 * Pay token. Every call except the request builder returns an RxJava Observable, so no network
 * work is implied until it is subscribed.
 */
package ru.torbetra.train.payment.domain

import io.reactivex.Observable
import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.cancel.CancelOrderResponse
import ru.torbetra.train.core.api.register.pay.RegisterPayArrayRequest
import ru.torbetra.train.core.api.register.pay.RegisterPayResponse
import ru.torbetra.train.payment.gpay.GooglePayResponse

interface TrainApiInteractor {

    fun loadApiUrl(
        orderHash: List<String>,
        insuranceInclude: Boolean,
        moneyBackInclude: Boolean,
        tripsType: String?,
        certificate: String?,
        isBookingUpsale: Boolean,
        paySystem: String
    ): Observable<ServerResponse<RegisterPayResponse, StationsReferencesData>>

    /**
     * Pure builder with no network call; the last parameter is named paymentType here but
     * paySystem in the implementation, and only its position matters.
     */
    fun createRegisterPayArrayRequest(
        orderHash: List<String>,
        insuranceInclude: Boolean,
        moneyBackInclude: Boolean,
        tripsType: String?,
        certificate: String?,
        isBookingUpsale: Boolean,
        paymentType: String
    ): RegisterPayArrayRequest

    fun cancelOrder(orderHash: List<String>): Observable<ServerResponse<CancelOrderResponse, StationsReferencesData>>

    /**
     * Unlike the two methods above, certificate is non-null here and there is no tripsType or
     * booking flag.
     */
    fun sendGooglePayPaymentData(
        orderHash: List<String>,
        token: String,
        merchantId: String,
        price: String,
        type: String,
        isInsuranceIncluded: Boolean,
        isMoneyBackIncluded: Boolean,
        certificate: String
    ): Observable<GooglePayResponse>
}
