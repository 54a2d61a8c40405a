/*
 * Pushes each ordering step query into the warnings feature through a suspending call and returns
 * that feature's result.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature

private class WarningsStepsHandler(
    private val feature: WarningsFeature,
) {
    suspend operator fun invoke(query: OrderingStep.Query) =
        feature.handleOrderingStepsChanged(query)
}
