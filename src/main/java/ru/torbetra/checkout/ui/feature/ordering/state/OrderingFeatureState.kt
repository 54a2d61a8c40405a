/*
 * Holds the UI state of the ordering feature: how far the order has moved through the stages, plus
 * the purchase flow, the product, the booking policy, the step query and an in-progress flag.
 * Later stages carry the validated data they need, so reaching a stage means holding that data.
 * The purchase flow and product may be null.
 */
package ru.torbetra.checkout.ui.feature.ordering.state

import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.checkout.domain.feature.ordering.BookingPolicy
import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.foundation.models.Product

internal data class OrderingFeatureState(
    val stage: Stage,
    val purchaseFlow: PurchaseFlow?,
    val product: Product?,
    val bookingPolicy: BookingPolicy,
    val stepQuery: OrderingStep.Query,
    val inProgress: Boolean,
) {

    /**
     * The stages run from Draft through CartBooked. Each validated stage keeps the checked
     * voyagers and/or customer that later steps need.
     */
    sealed interface Stage {

        data object Draft : Stage

        data object Prepared : Stage

        @JvmInline
        value class VoyagersValidated(
            val voyagers: ValidatedVoyagers,
        ) : Stage

        data class CustomerValidated(
            val voyagers: ValidatedVoyagers,
            val customer: ValidatedCustomer,
        ) : Stage

        /**
         * From this stage on, only the customer is kept; the voyagers no longer travel with the
         * state.
         */
        data class CartValidated(
            val customer: ValidatedCustomer,
            val isSaved: Boolean,
        ) : Stage

        data class CartBooked(
            val customer: ValidatedCustomer,
            val isSaved: Boolean,
        ) : Stage
    }

    /**
     * This is true only when the step query contains the cart-booking step.
     */
    val hasBookingStep: Boolean
        get() = OrderingStep.BOOK_CART in stepQuery
}
