/*
 * Holds the chosen payment method type, purchase flow, optional coupon and optional points as one
 * Java-serializable value; serializing fails at runtime if any field's actual type is not
 * serializable.
 */
package ru.torbetra.checkout.domain.payment.model

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.base.TutuPoints
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow

data class PaymentInfo(
    val paymentMethodType: PaymentMethod.Type,
    val purchaseFlow: PurchaseFlow,
    val acceptedCoupon: AcceptedCoupon?,
    val usedTutuPoints: TutuPoints?,
) : Serializable
