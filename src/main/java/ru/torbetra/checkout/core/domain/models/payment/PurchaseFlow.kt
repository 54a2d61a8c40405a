/*
 * Tells a booking flow, marked as automatic or not, apart from a payment flow; both can be
 * serialized.
 */
package ru.torbetra.checkout.core.domain.models.payment

import java.io.Serializable

import kotlin.jvm.JvmInline

sealed interface PurchaseFlow : Serializable {

    @JvmInline
    value class Booking(
        val isAuto: Boolean,
    ) : PurchaseFlow

    data object Payment : PurchaseFlow
}
