/*
 * Adapts a collector of OrderingStep.Query so that it accepts OrderingFeatureState values.
 * WarningsQueryFlow uses it to map an ordering state flow onto its step queries.
 */
package ru.torbetra.checkout.ui.confirm.model

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState

// Forwards the step query of each ordering state to the downstream collector.
internal class WarningsStepQueryCollector(
    private val collector: FlowCollector<OrderingStep.Query>
) : FlowCollector<OrderingFeatureState> {

    /**
     * Emits exactly one query per state and does no deduplication, so repeated equal queries reach
     * the downstream collector every time.
     */
    override suspend fun emit(value: OrderingFeatureState) {
        collector.emit(
            value = value.stepQuery
        )
    }
}
