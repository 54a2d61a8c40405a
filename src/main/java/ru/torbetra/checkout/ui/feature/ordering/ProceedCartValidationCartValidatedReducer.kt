/*
 * Moves the ordering state from CustomerValidated to CartValidated through the shared state
 * reducer. It flips a flag owned by the caller only when it does so, so the caller can tell a
 * skipped transition apart.
 */
package ru.torbetra.checkout.ui.feature.ordering

import kotlin.jvm.internal.Ref
import ru.torbetra.checkout.ui.feature.ordering.reducer.OrderingFeatureStateReducer
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState

internal class ProceedCartValidationCartValidatedReducer(
    private val isReduced: Ref.BooleanRef,
    private val reducer: OrderingFeatureStateReducer,
) : (OrderingFeatureState) -> OrderingFeatureState {
    override fun invoke(currentState: OrderingFeatureState): OrderingFeatureState {
        var state = currentState

        // For any other stage the state is returned as is and the flag stays false.
        if (state.stage is OrderingFeatureState.Stage.CustomerValidated) {
            isReduced.element = true
            state = reducer.reduceCartValidated(state, state.stage)
        }

        return state
    }
}
