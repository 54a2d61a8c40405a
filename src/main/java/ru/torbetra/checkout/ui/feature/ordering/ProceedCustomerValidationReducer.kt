/*
 * Moves the ordering state from VoyagersValidated to customer-validated, using a customer
 * validation result captured when the object is built. It sets a flag owned by the caller when the
 * transition applies.
 */
package ru.torbetra.checkout.ui.feature.ordering

import kotlin.jvm.internal.Ref
import ru.torbetra.checkout.ui.feature.customer.state.CustomerValidationState
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState

internal class ProceedCustomerValidationReducer(
    private val isReduced: Ref.BooleanRef,
    private val feature: OrderingFeature,
    private val customerValidationState: CustomerValidationState,
) : (OrderingFeatureState) -> OrderingFeatureState {
    override fun invoke(currentState: OrderingFeatureState): OrderingFeatureState {
        var state = currentState

        // Only this stage triggers the transition; any other stage returns the state unchanged and
        // leaves the flag as it was.
        if (state.stage is OrderingFeatureState.Stage.VoyagersValidated) {
            isReduced.element = true
            state = feature.stateReducer.reduceCustomerValidated(
                state,
                state.stage,
                (customerValidationState as CustomerValidationState.Valid),
            )
        }

        return state
    }
}
