/*
 * Builds the states of the voyagers input feature: loading at first, then one form per voyager slot
 * once the slots are loaded, or the error that stopped the loading.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsData
import ru.torbetra.checkout.core.domain.models.result.VoyagerSlotsDataError
import ru.torbetra.checkout.ui.feature.voyagers.input.state.VoyagersInputState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersInputStateBuilder @Inject constructor(
    private val slotDataBuilder: VoyagerSlotDataBuilder,
) {

    fun buildInit(): VoyagersInputState = VoyagersInputState.Loading

    fun buildData(data: VoyagerSlotsData): VoyagersInputState =
        VoyagersInputState.Loaded(data.voyagerSlots.mapIndexed { index, slot -> slotDataBuilder.build(index, slot) })

    fun buildError(error: VoyagerSlotsDataError): VoyagersInputState = VoyagersInputState.Error(error)
}
