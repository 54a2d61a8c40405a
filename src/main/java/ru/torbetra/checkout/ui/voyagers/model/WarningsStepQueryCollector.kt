/*
 * Takes the step query out of every ordering state and emits it again downstream.
 */
package ru.torbetra.checkout.ui.voyagers.model

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState

internal class WarningsStepQueryCollector(
    private val collector: FlowCollector<OrderingStep.Query>,
) : FlowCollector<OrderingFeatureState> {
    override suspend fun emit(value: OrderingFeatureState) {
        // Nothing is filtered or deduplicated, so an unchanged query is emitted again for every
        // incoming state.
        collector.emit(value.stepQuery)
    }
}
