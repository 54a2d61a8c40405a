/*
 * Declares the construction of the pay request from the chosen method type, purchase flow,
 * optional coupon and optional points spent.
 */
package ru.torbetra.checkout.core.data.mappers.request

import ru.torbetra.checkout.core.data.api.request.PayRequestBody
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow

interface PaymentRequestMapper {

    fun createPayRequestBody(
        paymentMethodType: PaymentMethod.Type,
        purchaseFlow: PurchaseFlow,
        coupon: String?,
        usedTutuPoints: Price?
    ): PayRequestBody
}
