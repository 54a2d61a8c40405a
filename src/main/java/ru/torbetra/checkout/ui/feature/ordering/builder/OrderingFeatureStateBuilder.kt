/*
 * Base for ordering state builders. Subclasses build the initial state from a product and an
 * optional customer, and the base class keeps one shared draft state for when there is no product.
 */
package ru.torbetra.checkout.ui.feature.ordering.builder

import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.checkout.domain.feature.ordering.BookingPolicy
import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState
import ru.torbetra.foundation.models.Product

internal abstract class OrderingFeatureStateBuilder {
    /**
     * The draft is built lazily on first use. The same instance is then returned by every
     * buildDraft call on this builder.
     */
    private val draft: OrderingFeatureState by lazy {
        OrderingFeatureState(
            stage = OrderingFeatureState.Stage.Draft,
            purchaseFlow = null,
            product = null,
            bookingPolicy = BookingPolicy.INDEFINITELY,
            stepQuery = OrderingStep.Query(emptySet()),
            inProgress = false,
        )
    }

    abstract fun buildInitial(
        product: Product,
        customer: ValidatedCustomer?,
    ): OrderingFeatureState

    fun buildDraft(): OrderingFeatureState {
        return draft
    }
}
