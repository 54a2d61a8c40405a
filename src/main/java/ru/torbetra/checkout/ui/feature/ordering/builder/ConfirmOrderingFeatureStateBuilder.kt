/*
 * Builds the first ordering state for a product once an optional validated customer is known. The
 * step query from OrderingStepQueryBuilder picks the stage, and the booking policy is derived from
 * the product. Every initial state starts with no purchase flow, no notification and inProgress
 * false. This builder supplies the product-based entry point, and buildDraft from the base class
 * covers the case where there is no product.
 */
package ru.torbetra.checkout.ui.feature.ordering.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.checkout.domain.feature.ordering.BookingPolicy
import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.domain.feature.ordering.OrderingStepQueryBuilder
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ConfirmOrderingFeatureStateBuilder @Inject constructor(
    private val stepQueryBuilder: OrderingStepQueryBuilder,
) : OrderingFeatureStateBuilder() {
    override fun buildInitial(product: Product, customer: ValidatedCustomer?): OrderingFeatureState {
        val stepQuery = stepQueryBuilder.build(product)
        // The branch order matters. A null customer always yields Draft, whatever the query holds.
        // With a customer, a query without BOOK_CART gives CartBooked, and a query with BOOK_CART
        // gives CartValidated.
        val stage = when {
            customer == null -> OrderingFeatureState.Stage.Draft
            !stepQuery.contains(OrderingStep.BOOK_CART) -> buildCartBookedStage(customer)
            else -> buildCartValidatedStage(customer)
        }
        return OrderingFeatureState(
            stage = stage,
            purchaseFlow = null,
            product = product,
            bookingPolicy = BookingPolicy.from(product),
            stepQuery = stepQuery,
            inProgress = false,
        )
    }

    /**
     * Both stage helpers mark the customer as verified. An initial state built here therefore
     * never carries an unverified customer.
     */
    private fun buildCartBookedStage(customer: ValidatedCustomer): OrderingFeatureState.Stage.CartBooked {
        return OrderingFeatureState.Stage.CartBooked(
            customer = customer,
            isSaved = true,
        )
    }

    private fun buildCartValidatedStage(customer: ValidatedCustomer): OrderingFeatureState.Stage.CartValidated {
        return OrderingFeatureState.Stage.CartValidated(
            customer = customer,
            isSaved = true,
        )
    }
}
