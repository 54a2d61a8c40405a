/*
 * Turns a stream of voyagers view states into a stream of local storage models, producing one
 * model per state.
 */
package ru.torbetra.checkout.ui.voyagers.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.checkout.core.domain.models.customer.LocalStorageModel
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState

private class LocalStorageCheckFlow(
    private val source: Flow<VoyagersViewState>,
    private val viewModel: VoyagersViewModel,
) : Flow<LocalStorageModel> {
    override suspend fun collect(collector: FlowCollector<LocalStorageModel>) {
        // Each collect starts its own collection of the source, so the resulting flow is as cold
        // as its source.
        source.collect(LocalStorageCheckCollector(collector, viewModel))
    }
}
