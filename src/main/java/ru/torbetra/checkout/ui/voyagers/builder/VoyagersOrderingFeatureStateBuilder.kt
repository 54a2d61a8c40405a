/*
 * Supplies the ordering feature's starting state for the voyagers screen. The state is in the
 * Prepared stage, with null as the second argument, a booking policy derived from the product, a
 * step query from the injected builder and false as the last flag. Each call rebuilds the step
 * query for the given product, so the result depends only on that product.
 */
package ru.torbetra.checkout.ui.voyagers.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.checkout.domain.feature.ordering.BookingPolicy
import ru.torbetra.checkout.domain.feature.ordering.OrderingStepQueryBuilder
import ru.torbetra.checkout.ui.feature.ordering.builder.OrderingFeatureStateBuilder
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersOrderingFeatureStateBuilder @Inject constructor(
    private val stepQueryBuilder: OrderingStepQueryBuilder,
) : OrderingFeatureStateBuilder() {

    override fun buildInitial(product: Product, customer: ValidatedCustomer?): OrderingFeatureState {
        return OrderingFeatureState(
            OrderingFeatureState.Stage.Prepared,
            null,
            product,
            BookingPolicy.from(product),
            stepQueryBuilder.build(product),
            false,
        )
    }
}
