/*
 * Wraps the state reducer's reduceNotInProgress as a plain state-to-state function that can be
 * handed to reduce. It always delegates, whatever the current stage.
 */
package ru.torbetra.checkout.ui.feature.ordering

import ru.torbetra.checkout.ui.feature.ordering.reducer.OrderingFeatureStateReducer
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState

internal class ProceedNextStepReference(
    private val receiver: OrderingFeatureStateReducer,
) : (OrderingFeatureState) -> OrderingFeatureState {
    override fun invoke(state: OrderingFeatureState): OrderingFeatureState {
        return receiver.reduceNotInProgress(state)
    }
}
