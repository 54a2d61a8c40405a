/*
 * Covers payment: listing the available methods, creating a payment of a chosen method type,
 * polling its status and cancelling it. No payment id is passed to the status or cancel calls, and
 * each call reports failure through its own error type.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentData
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethods
import ru.torbetra.checkout.core.domain.models.payment.PaymentStatus
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.result.CancelPaymentError
import ru.torbetra.checkout.core.domain.models.result.CancelPaymentSuccess
import ru.torbetra.checkout.core.domain.models.result.PaymentMethodsError
import ru.torbetra.checkout.core.domain.models.result.PaymentStatusError
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.utils.Either

interface PaymentRepo {

    suspend fun getPaymentMethods(): Either<PaymentMethods, PaymentMethodsError>

    /**
     * coupon and tutuPoints are nullable, so a payment can be created without a coupon or without
     * spending points.
     */
    suspend fun createPayment(
        type: PaymentMethod.Type,
        purchaseFlow: PurchaseFlow,
        coupon: String?,
        tutuPoints: Price?,
    ): Either<PaymentData, GeneralError>

    /**
     * Returns the status of a payment without taking an id; the status is selected by the
     * repository.
     */
    suspend fun getPaymentStatus(): Either<PaymentStatus, PaymentStatusError>

    suspend fun cancelPayment(): Either<CancelPaymentSuccess, CancelPaymentError>
}
