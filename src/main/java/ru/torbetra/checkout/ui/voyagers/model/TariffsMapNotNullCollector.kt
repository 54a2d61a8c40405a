/*
 * Turns each incoming view state into a triple list through the view model and passes it
 * downstream.
 */
package ru.torbetra.checkout.ui.voyagers.model

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState

internal class TariffsMapNotNullCollector(
    private val collector: FlowCollector<List<Triple<Int, VoyagerSlot, Voyager>>>,
    private val model: VoyagersViewModel,
) : FlowCollector<VoyagersViewState> {
    override suspend fun emit(value: VoyagersViewState) {
        // When the mapping returns null, nothing is emitted, so a state the view model cannot map
        // is skipped rather than sent on.
        model.mapToVoyagersDataState(value)?.let { state -> collector.emit(state) }
    }
}
