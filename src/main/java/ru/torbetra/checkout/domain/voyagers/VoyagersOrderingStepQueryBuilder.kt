/*
 * Builds the set of ordering steps for the voyagers screen: validation, agreements, updates and a
 * cart check, plus booking for trains only.
 */
package ru.torbetra.checkout.domain.voyagers

import javax.inject.Inject

import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.domain.feature.ordering.OrderingStepQueryBuilder
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersOrderingStepQueryBuilder @Inject constructor() : OrderingStepQueryBuilder {

    /**
     * The product changes only whether BOOK_CART is included.
     */
    override fun build(product: Product): OrderingStep.Query {
        // For non-train products takeIf yields null, which setOfNotNull drops, so the query then
        // holds seven steps instead of eight.
        return OrderingStep.Query(
            setOfNotNull(
                OrderingStep.VALIDATE_VOYAGERS,
                OrderingStep.VALIDATE_CUSTOMER,
                OrderingStep.ACCEPT_AGREEMENTS,
                OrderingStep.UPDATE_VOYAGERS,
                OrderingStep.UPDATE_CUSTOMER,
                OrderingStep.UPDATE_META_INFO,
                OrderingStep.VALIDATE_CART,
                OrderingStep.BOOK_CART.takeIf { product == Product.Transport.Train }
            )
        )
    }
}
