/*
 * Narrows a flow of ordering feature states down to the step queries they carry, leaving the
 * per-state extraction to WarningsStepQueryCollector.
 */
package ru.torbetra.checkout.ui.voyagers.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState

private class WarningsStepQueryFlow(
    private val flow: Flow<OrderingFeatureState>,
) : Flow<OrderingStep.Query> {
    /**
     * Each collect subscribes to the source flow again with a new collector.
     */
    override suspend fun collect(collector: FlowCollector<OrderingStep.Query>) =
        flow.collect(WarningsStepQueryCollector(collector))
}
