/*
 * Moves a Prepared ordering state to voyagers-validated, using a map of validated voyagers
 * captured when the object is built. It sets a flag owned by the caller when it applies.
 */
package ru.torbetra.checkout.ui.feature.ordering

import kotlin.jvm.internal.Ref
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState

internal class ProceedVoyagersValidationReducer(
    private val isReduced: Ref.BooleanRef,
    private val feature: OrderingFeature,
    private val validatedVoyagers: ValidatedVoyagers,
) : (OrderingFeatureState) -> OrderingFeatureState {
    override fun invoke(currentState: OrderingFeatureState): OrderingFeatureState {
        var state = currentState

        // Other stages skip the transition, so the flag stays false and the state is returned
        // unchanged.
        if (state.stage is OrderingFeatureState.Stage.Prepared) {
            isReduced.element = true
            state = feature.stateReducer.reduceVoyagersValidated(state, validatedVoyagers)
        }

        return state
    }
}
