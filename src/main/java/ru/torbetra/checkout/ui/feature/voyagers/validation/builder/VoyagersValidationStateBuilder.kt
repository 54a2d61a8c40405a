/*
 * Builds the first state of the voyagers validation feature: no slot validated yet.
 */
package ru.torbetra.checkout.ui.feature.voyagers.validation.builder

import javax.inject.Inject
import ru.torbetra.checkout.ui.feature.voyagers.validation.state.VoyagersValidationState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersValidationStateBuilder @Inject constructor() {

    fun buildInitial(): VoyagersValidationState = VoyagersValidationState(slotsData = emptyList())
}
