/*
 * Sets up the MVI feature behind voyager validation. It starts from a state built once at
 * construction and runs its intents with the dispatcher from getSingle. It is driven by changes to
 * the voyagers input and by focus changes on individual voyager fields. The reducer, analytics and
 * telemetry stay as fields for those handlers.
 */
package ru.torbetra.checkout.ui.feature.voyagers.validation

import javax.inject.Inject
import ru.torbetra.checkout.analytics.feature.voyagers.validation.VoyagersValidationAnalytics
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.telemetry.feature.voyagers.validation.VoyagersValidationTelemetry
import ru.torbetra.checkout.ui.feature.voyagers.input.state.VoyagersInputState
import ru.torbetra.checkout.ui.feature.voyagers.validation.builder.VoyagersValidationStateBuilder
import ru.torbetra.checkout.ui.feature.voyagers.validation.reducer.VoyagersValidationStateReducer
import ru.torbetra.checkout.ui.feature.voyagers.validation.state.VoyagersValidationState
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * stateBuilder is a plain constructor parameter, not a property, so it is used only for the
 * initial state handed to MviFeature.
 */
@ScreenScope
internal class VoyagersValidationFeature @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    stateBuilder: VoyagersValidationStateBuilder,
    private val stateReducer: VoyagersValidationStateReducer,
    private val analytics: VoyagersValidationAnalytics,
    private val telemetry: VoyagersValidationTelemetry,
) : MviFeature<VoyagersValidationState, VoyagersValidationFeatureEvent>(
    stateBuilder.buildInitial(),
    dispatchersProvider.single,
) {

    fun onVoyagersInputChanged(state: VoyagersInputState) {
        intent { }
    }

    /**
     * A field is addressed by its slot hash together with the VoyagerField.
     */
    fun onVoyagerFieldFocusChanged(slotHash: VoyagerSlot.Hash, field: VoyagerField, isFocused: Boolean) {
        intent { }
    }
}
