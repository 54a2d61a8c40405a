/*
 * Turns payment parameters into repository calls: loadApiUrl first builds a
 * RegisterPayArrayRequest through createRegisterPayArrayRequest and hands it to
 * TrainApiRepository.registerArrayPay. Cancellation and Google Pay pass their arguments straight
 * through. The class holds no state beyond the repository, so its methods can be called in any
 * order.
 */
package ru.torbetra.train.payment.domain

import io.reactivex.Observable
import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.cancel.CancelOrderResponse
import ru.torbetra.train.core.api.register.pay.RegisterPayArrayRequest
import ru.torbetra.train.core.api.register.pay.RegisterPayResponse
import ru.torbetra.train.payment.gpay.GooglePayResponse

class TrainApiInteractorImpl(private val trainApiRepository: TrainApiRepository) : TrainApiInteractor {

    /**
     * The request object is built eagerly, as soon as loadApiUrl is called, before the returned
     * Observable is subscribed; only the repository's network work waits for subscription.
     */
    override fun loadApiUrl(
        orderHash: List<String>,
        insuranceInclude: Boolean,
        moneyBackInclude: Boolean,
        tripsType: String?,
        certificate: String?,
        isBookingUpsale: Boolean,
        paySystem: String
    ): Observable<ServerResponse<RegisterPayResponse, StationsReferencesData>> =
            trainApiRepository.registerArrayPay(
                createRegisterPayArrayRequest(
                    orderHash,
                    insuranceInclude,
                    moneyBackInclude,
                    tripsType,
                    certificate,
                    isBookingUpsale,
                    paySystem
                )
            )

    override fun createRegisterPayArrayRequest(
        orderHash: List<String>,
        insuranceInclude: Boolean,
        moneyBackInclude: Boolean,
        tripsType: String?,
        certificate: String?,
        isBookingUpsale: Boolean,
        paySystem: String
    ): RegisterPayArrayRequest {
        // Only connecting trips send all order hashes; otherwise just the first one
        val hash = if (tripsType != "connecting_trips") {
            // Example: tripsType null with hashes [a, b] gives [a]; an empty list gives [""], a
            // single empty string rather than an empty list; with "connecting_trips", [a, b] and
            // an empty list both pass unchanged.
            listOf(orderHash.firstOrNull() ?: "")
        } else { orderHash }
        // Success, fail and cancel URLs are fixed tutupoezdaapp scheme links; apart from the hash
        // list, every argument is copied into the request as given.
        return RegisterPayArrayRequest(
            hash,
            "tutupoezdaapp://payment/success",
            "tutupoezdaapp://payment/fail",
            "tutupoezdaapp://payment/cancel",
            insuranceInclude,
            moneyBackInclude,
            tripsType,
            certificate,
            isBookingUpsale,
            paySystem
        )
    }

    /**
     * The whole list is forwarded, but TrainApiRepositoryImpl sends only its first element.
     */
    override fun cancelOrder(orderHash: List<String>): Observable<ServerResponse<CancelOrderResponse, StationsReferencesData>> =
        trainApiRepository.cancelOrder(orderHash)

    override fun sendGooglePayPaymentData(
        orderHash: List<String>,
        token: String,
        merchantId: String,
        price: String,
        type: String,
        isInsuranceIncluded: Boolean,
        isMoneyBackIncluded: Boolean,
        certificate: String
    ): Observable<GooglePayResponse> = trainApiRepository.sendGooglePayPaymentData(
        orderHash,
        token,
        merchantId,
        price,
        type,
        isInsuranceIncluded,
        isMoneyBackIncluded,
        certificate
    )
}
