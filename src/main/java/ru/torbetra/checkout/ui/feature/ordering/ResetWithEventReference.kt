/*
 * Wraps the state reducer's reduceReset as a state-to-state function. It delegates exactly as
 * ResetStateReference does.
 */
package ru.torbetra.checkout.ui.feature.ordering

import ru.torbetra.checkout.ui.feature.ordering.reducer.OrderingFeatureStateReducer
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState

internal class ResetWithEventReference(
    private val receiver: OrderingFeatureStateReducer,
) : (OrderingFeatureState) -> OrderingFeatureState {
    override fun invoke(state: OrderingFeatureState): OrderingFeatureState {
        return receiver.reduceReset(state)
    }
}
