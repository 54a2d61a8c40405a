/*
 * Network-facing contract beneath TrainApiInteractor: payment registration takes an already built
 * RegisterPayArrayRequest, while cancellation and Google Pay take raw parameters and leave
 * building the request body to the implementation. All results come back as RxJava Observables.
 */
package ru.torbetra.train.payment.domain

import io.reactivex.Observable
import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.cancel.CancelOrderResponse
import ru.torbetra.train.core.api.register.pay.RegisterPayArrayRequest
import ru.torbetra.train.core.api.register.pay.RegisterPayResponse
import ru.torbetra.train.payment.gpay.GooglePayResponse

interface TrainApiRepository {
    fun registerArrayPay(request: RegisterPayArrayRequest): Observable<ServerResponse<RegisterPayResponse, StationsReferencesData>>

    /**
     * Takes a list, although TrainApiRepositoryImpl sends only the first hash.
     */
    fun cancelOrder(orderHash: List<String>): Observable<ServerResponse<CancelOrderResponse, StationsReferencesData>>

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
