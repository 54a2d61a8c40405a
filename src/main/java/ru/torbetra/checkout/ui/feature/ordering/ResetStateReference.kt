/*
 * Wraps the state reducer's reduceReset as a plain state-to-state function for reduce. It always
 * delegates, whatever the stage.
 */
package ru.torbetra.checkout.ui.feature.ordering

import ru.torbetra.checkout.ui.feature.ordering.reducer.OrderingFeatureStateReducer
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState

internal class ResetStateReference(
    private val receiver: OrderingFeatureStateReducer,
) : (OrderingFeatureState) -> OrderingFeatureState {
    override fun invoke(state: OrderingFeatureState): OrderingFeatureState {
        return receiver.reduceReset(state)
    }
}
