/*
 * Public contract for creating a payment. It takes the method type, the purchase flow, an optional
 * accepted coupon and the TUTU points applied. The result is PaymentData on the left or a
 * GeneralError on the right.
 */
package ru.torbetra.checkout.domain.base.use_case

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.payment.PaymentData
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.foundation.utils.Either

interface CreatePaymentUseCase {

    /**
     * acceptedCoupon is null when no coupon was applied.
     */
    suspend fun createPayment(
        type: PaymentMethod.Type,
        purchaseFlow: PurchaseFlow,
        acceptedCoupon: AcceptedCoupon?,
        appliedTutuPoints: Price?,
    ): Either<PaymentData, GeneralError>
}
