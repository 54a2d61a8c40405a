/*
 * Passes the current stage to a reducer supplied by the caller whenever the stage is a Stage
 * instance. It sets the shared flag when it does, so the caller can tell whether the reducer ran.
 */
package ru.torbetra.checkout.ui.feature.ordering

import kotlin.jvm.internal.Ref
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState

internal class ReduceSafeReducer(
    private val isReduced: Ref.BooleanRef,
    private val reducer: (OrderingFeatureState, OrderingFeatureState.Stage) -> OrderingFeatureState,
) : (OrderingFeatureState) -> OrderingFeatureState {
    override fun invoke(currentState: OrderingFeatureState): OrderingFeatureState {
        var state = currentState

        if (state.stage is OrderingFeatureState.Stage) {
            isReduced.element = true
            // The stage is passed separately so the supplied reducer can branch on its subtype.
            state = reducer(state, state.stage)
        }

        return state
    }
}
