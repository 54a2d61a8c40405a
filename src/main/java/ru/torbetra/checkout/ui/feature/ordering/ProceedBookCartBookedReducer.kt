/*
 * Moves the ordering state from CartValidated to cart-booked through the shared state reducer, as
 * a state-to-state function for the feature's reduce. It also records in a flag owned by the
 * caller whether the transition happened.
 */
package ru.torbetra.checkout.ui.feature.ordering

import kotlin.jvm.internal.Ref
import ru.torbetra.checkout.ui.feature.ordering.reducer.OrderingFeatureStateReducer
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState

internal class ProceedBookCartBookedReducer(
    private val isReduced: Ref.BooleanRef,
    private val reducer: OrderingFeatureStateReducer,
) : (OrderingFeatureState) -> OrderingFeatureState {
    override fun invoke(currentState: OrderingFeatureState): OrderingFeatureState {

        var state = currentState

        if (state.stage is OrderingFeatureState.Stage.CartValidated) {
            // Any other stage leaves the state unchanged and the flag untouched, so the caller can
            // read the flag after reduce to detect a skipped transition.
            isReduced.element = true
            state = reducer.reduceCartBooked(state, state.stage)
        }

        return state
    }
}
