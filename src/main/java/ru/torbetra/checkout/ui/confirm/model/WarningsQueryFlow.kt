/*
 * Flow of OrderingStep.Query derived from a flow of OrderingFeatureState. Collecting it collects
 * the source flow and maps each state to its stepQuery through WarningsStepQueryCollector.
 */
package ru.torbetra.checkout.ui.confirm.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState

internal class WarningsQueryFlow(
    private val flow: Flow<OrderingFeatureState>
) : Flow<OrderingStep.Query> {

    /**
     * Each call collects the source flow anew, and the source's completion or exceptions pass
     * through to the caller unchanged.
     */
    override suspend fun collect(collector: FlowCollector<OrderingStep.Query>) {
        flow.collect(
            collector = WarningsStepQueryCollector(
                collector = collector
            )
        )
    }
}
