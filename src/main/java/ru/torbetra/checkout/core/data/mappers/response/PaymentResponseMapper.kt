/*
 * Maps the payment API responses into domain models: the available payment methods, the payment
 * status, and the next payment step after a pay call.
 */
package ru.torbetra.checkout.core.data.mappers.response

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.response.PayResponse
import ru.torbetra.checkout.core.data.api.response.PaymentMethodsResponse
import ru.torbetra.checkout.core.data.api.response.PaymentStatusResponse
import ru.torbetra.checkout.core.data.mappers.api.PaymentMethodMapper
import ru.torbetra.checkout.core.data.mappers.api.PaymentMethodsHintMapper
import ru.torbetra.checkout.core.domain.models.payment.PaymentData
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethods
import ru.torbetra.checkout.core.domain.models.payment.PaymentStatus
import ru.torbetra.checkout.core.domain.models.payment.SbpPaymentId
import ru.torbetra.checkout.core.domain.models.payment.WalletPaymentId
import ru.torbetra.foundation.models.getNonEmptyOrNull

class PaymentResponseMapper @Inject constructor(
    private val paymentMethodMapper: PaymentMethodMapper,
    private val hintMapper: PaymentMethodsHintMapper,
) {

    /**
     * Methods that the mapper rejects are dropped. If two methods share a type, the later one
     * replaces the earlier one in the map.
     */
    fun map(paymentMethodsResponse: PaymentMethodsResponse): PaymentMethods {
        return PaymentMethods(
            methods = paymentMethodsResponse.data
                .paymentMethods
                .mapNotNull(paymentMethodMapper::map)
                .associateBy(PaymentMethod::type),
            hint = paymentMethodsResponse.data.tooltip?.let(hintMapper::map),
        )
    }

    fun map(
        paymentStatusResponse: PaymentStatusResponse
    ): PaymentStatus {
        // Any status other than paid or failed, including an unknown one, is treated as WAITING,
        // so polling continues.
        return when (paymentStatusResponse.data.status) {
            "CART_PAYMENT_STATUS_PAID" -> PaymentStatus.PAID
            "CART_PAYMENT_STATUS_FAILED" -> PaymentStatus.FAILED
            else -> PaymentStatus.WAITING
        }
    }

    fun map(
        payResponse: PayResponse,
        sbpPaymentId: SbpPaymentId?,
    ): PaymentData {
        // A redirect equal to one of these app-scheme URLs is turned into a direct success or
        // failure result instead of a page to open.
        val returnUrlSchemeSuccess = "tutucheckout://payment/success"
        val returnUrlSchemeFail = "tutucheckout://payment/fail"

        // An empty or missing URL gives null.
        val redirectUrl = payResponse.data.redirectUrl?.getNonEmptyOrNull()?.let { url ->
            when (url.value) {
                returnUrlSchemeSuccess -> PaymentData.Redirect.Success
                returnUrlSchemeFail -> PaymentData.Redirect.Fail
                else -> PaymentData.Redirect.Url(url)
            }
        }

        val sbp = sbpPaymentId?.let(PaymentData::Sbp)

        val wallet = payResponse.data.walletInfo?.walletPaymentId?.getNonEmptyOrNull()?.let { walletPaymentId ->
            PaymentData.TutuWallet(WalletPaymentId(walletPaymentId))
        }

        // The action picks the preferred result. If that result is null or the action is unknown,
        // the code tries SBP first, then the redirect, then Fail. For example, OPEN_WALLET with an
        // empty wallet id and sbpPaymentId "x" returns Sbp("x"). PAY_ACTION_WAIT_PAYMENT never
        // falls through.
        return when (payResponse.data.action) {
            "PAY_ACTION_REDIRECT" -> redirectUrl
            "PAY_ACTION_OPEN_SBP" -> sbp
            "PAY_ACTION_OPEN_WALLET" -> wallet
            "PAY_ACTION_WAIT_PAYMENT" -> PaymentData.PaymentWaiting
            else -> null
        }
            ?: sbp
            ?: redirectUrl
            ?: PaymentData.Redirect.Fail
    }
}
