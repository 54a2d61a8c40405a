/*
 * Creates a payment by passing the request straight to the payment repository, returning payment
 * data on the Left side or a general error on the Right.
 */
package ru.torbetra.checkout.domain.base.use_case

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.payment.PaymentData
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.core.domain.repo.PaymentRepo
import ru.torbetra.foundation.utils.Either

class CreatePaymentUseCaseImpl @Inject constructor(
    private val paymentRepo: PaymentRepo,
) : CreatePaymentUseCase {

    override suspend fun createPayment(
        type: PaymentMethod.Type,
        purchaseFlow: PurchaseFlow,
        acceptedCoupon: AcceptedCoupon?,
        appliedTutuPoints: Price?,
    ): Either<PaymentData, GeneralError> =
        paymentRepo.createPayment(
            type,
            purchaseFlow,
            acceptedCoupon?.coupon?.value,
            appliedTutuPoints,
        )
}
