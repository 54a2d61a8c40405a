/*
 * Builds the confirm screen's set of ordering steps from the product: agreement acceptance is
 * always present, while upsales and cart booking are added for every product except trains.
 */
package ru.torbetra.checkout.domain.confirm

import javax.inject.Inject

import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.domain.feature.ordering.OrderingStepQueryBuilder
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class ConfirmOrderingStepQueryBuilder @Inject constructor() : OrderingStepQueryBuilder {

    override fun build(product: Product): OrderingStep.Query {
        val steps: Array<OrderingStep?> = arrayOf(
            OrderingStep.ACCEPT_AGREEMENTS,
            when (product) {
                Product.Transport.Train -> null
                else -> OrderingStep.ADD_UPSALES
            },
            when (product) {
                Product.Transport.Train -> null
                else -> OrderingStep.BOOK_CART
            },
        )
        // Null entries mark skipped steps and are dropped, so a train yields only
        // ACCEPT_AGREEMENTS and any other product gets all three steps.
        return OrderingStep.Query(setOfNotNull(*steps))
    }
}
