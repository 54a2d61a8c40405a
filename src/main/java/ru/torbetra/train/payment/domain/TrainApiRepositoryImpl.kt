/*
 * Wraps each call to TrainApiPay in the installation-token flow:
 * checkInstallationToken(authService) runs first, and the request is sent only from its flatMap.
 * Payment registration and cancellation then inspect the ServerResponse envelope, turn an
 * unsuccessful one into a thrown ErrorResponse, and pass errors through handleTokenErrors with the
 * install-token and auth services. Google Pay skips the envelope check and instead attaches
 * errorResumeFunctionSimple through onErrorResumeNext.
 */
package ru.torbetra.train.payment.domain

import io.reactivex.Observable
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.checkInstallationToken
import ru.torbetra.network.api.token.errorResumeFunctionSimple
import ru.torbetra.network.api.token.handleTokenErrors
import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.cancel.CancelOrderRequest
import ru.torbetra.train.core.api.order.cancel.CancelOrderResponse
import ru.torbetra.train.core.api.register.pay.RegisterPayArrayRequest
import ru.torbetra.train.core.api.register.pay.RegisterPayResponse
import ru.torbetra.train.payment.gpay.GooglePayRequest
import ru.torbetra.train.payment.gpay.GooglePayResponse

class TrainApiRepositoryImpl(
        private val api: TrainApiPay,
        private val installTokenService: InstallTokenService,
        private val authService: AuthService
) : TrainApiRepository {

    override fun registerArrayPay(request: RegisterPayArrayRequest): Observable<ServerResponse<RegisterPayResponse, StationsReferencesData>> =
            checkInstallationToken(authService)
                .flatMap { api.registerArrayPay(request) }
                .doOnNext { it.checkForSuccessfulResult() }
                .handleTokenErrors(installTokenService, authService)

    override fun cancelOrder(orderHash: List<String>): Observable<ServerResponse<CancelOrderResponse, StationsReferencesData>> =
            checkInstallationToken(authService)
                .flatMap { api.cancelOrder(CancelOrderRequest(orderHash[0])) }
                .doOnNext { it.checkForSuccessfulResult() }
                .handleTokenErrors(installTokenService, authService)

    override fun sendGooglePayPaymentData(
            orderHash: List<String>,
            token: String,
            merchantId: String,
            price: String,
            type: String,
            isInsuranceIncluded: Boolean,
            isMoneyBackIncluded: Boolean,
            certificate: String
    ): Observable<GooglePayResponse> {

        return checkInstallationToken(authService)
                .flatMap {
                    api.sendGooglePayPaymentData(
                            GooglePayRequest(
                                    orderHash,
                                    token,
                                    merchantId,
                                    price,
                                    type,
                                    isInsuranceIncluded,
                                    isMoneyBackIncluded,
                                    certificate
                            )
                    )
                }
                .run { onErrorResumeNext(errorResumeFunctionSimple(installTokenService, authService)) }
    }

    /**
     * Copies errorCode, userMessage and developerMessage from the envelope into the thrown
     * ErrorResponse; successful responses pass untouched.
     */
    private fun <T, R> ServerResponse<T, R>.checkForSuccessfulResult() {
        if (!isSuccess) {
            throw ErrorResponse(errorCode, userMessage, developerMessage)
        }
    }

}
