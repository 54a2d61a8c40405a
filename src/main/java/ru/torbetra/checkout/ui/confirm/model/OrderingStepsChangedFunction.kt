/*
 * Suspend function object that feeds each OrderingStep.Query, such as those emitted by
 * WarningsQueryFlow, into WarningsFeature.handleOrderingStepsChanged.
 */
package ru.torbetra.checkout.ui.confirm.model

import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature

internal class OrderingStepsChangedFunction(
    private val receiver: WarningsFeature,
) : suspend (OrderingStep.Query) -> Unit {

    override suspend fun invoke(query: OrderingStep.Query) {
        receiver.handleOrderingStepsChanged(query)
    }
}
