/*
 * Wraps a flow of voyagers view states so that collectors receive lists of (Int, VoyagerSlot,
 * Voyager) triples instead.
 */
package ru.torbetra.checkout.ui.voyagers.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState

private class TariffsMapNotNullFlow(
    private val flow: Flow<VoyagersViewState>,
    private val model: VoyagersViewModel,
) : Flow<List<Triple<Int, VoyagerSlot, Voyager>>> {
    /**
     * The flow is cold: each collect call subscribes to the source again and routes every state
     * through a new TariffsMapNotNullCollector.
     */
    override suspend fun collect(
        collector: FlowCollector<List<Triple<Int, VoyagerSlot, Voyager>>>
    ) = flow.collect(TariffsMapNotNullCollector(collector, model))
}
