/*
 * Wraps the voyagers step query builder and, when single-step ticketing is switched on, adds the
 * confirm screen's steps to the query for the same product. Otherwise the voyagers query is
 * returned as built.
 */
package ru.torbetra.checkout.domain.voyagers

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.domain.confirm.ConfirmOrderingStepQueryBuilder
import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.domain.feature.ordering.OrderingStepQueryBuilder
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

/**
 * It depends on the concrete VoyagersOrderingStepQueryBuilder and ConfirmOrderingStepQueryBuilder,
 * not on the interface, so both are resolved in the same screen scope.
 */
@ScreenScope
internal class VoyagersOrderingStepQueryBuilderDecorator @Inject constructor(
    private val featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
    private val voyagersOrderingStepQueryBuilder: VoyagersOrderingStepQueryBuilder,
    private val confirmOrderingStepQueryBuilder: ConfirmOrderingStepQueryBuilder
) : OrderingStepQueryBuilder {

    /**
     * The voyagers query is always built first; the confirm query is built only when the flag is
     * on.
     */
    override fun build(product: Product): OrderingStep.Query {
        return voyagersOrderingStepQueryBuilder.build(product)
            .run {
                if (featureFlagProvider.isSingleStepTicketingEnabled()) {
                    // Both queries are built for the same product, and the result comes from
                    // OrderingStep.Query's plus.
                    plus(confirmOrderingStepQueryBuilder.build(product))
                } else {
                    // With the flag off the voyagers query is returned unchanged.
                    this
                }
            }
    }
}
