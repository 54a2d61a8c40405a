/*
 * Runs the cart-validation transition on the feature's state, checks the shared flag, and then
 * hands control to the next step.
 */
package ru.torbetra.checkout.ui.feature.ordering

import kotlin.jvm.internal.Ref

/**
 * Stage-specific step that reduces the state from
 * a [OrderingFeatureState.Stage.CustomerValidated] to
 * a [OrderingFeatureState.Stage.CartValidated].
 */
internal suspend fun OrderingFeature.proceedCartValidationStep(
    onNextStep: suspend () -> Unit,
) {
    val reducer = this.stateReducer
    val isReduced = Ref.BooleanRef()

    reduce(ProceedCartValidationCartValidatedReducer(isReduced, reducer))

    // The flag is read only after reduce has run the transform. When it is still false, the
    // feature is reset with an unknown-error event, and onNextStep is not called.
    if (isReduced.element.not()) {
        resetWithEvent(
            eventBuilder.buildForUnknownError()
        )
        return
    }

    onNextStep()
}
