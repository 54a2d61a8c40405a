/*
 * Turns a flow of VoyagersViewState into a flow of index, slot and voyager triple lists, mapping
 * each state through the view model and dropping states that map to null.
 */
package ru.torbetra.checkout.ui.voyagers.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState

internal class BindCustomerFeatureMapNotNullFlow(
    private val flow: Flow<VoyagersViewState>,
    private val model: VoyagersViewModel
) : Flow<List<Triple<Int, VoyagerSlot, Voyager>>> {

    /**
     * Each collect call subscribes to the source flow again and wraps the given collector, so the
     * mapping runs separately for every collector.
     */
    override suspend fun collect(collector: FlowCollector<List<Triple<Int, VoyagerSlot, Voyager>>>) {
        flow.collect(BindCustomerFeatureMapNotNullCollector(collector, model))
    }

}
