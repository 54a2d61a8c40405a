/*
 * A flow collector that throws away each upstream value and emits the view model's local storage
 * model in its place.
 */
package ru.torbetra.checkout.ui.voyagers.model

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.checkout.core.domain.models.customer.LocalStorageModel

internal class LocalStorageCheckCollector<T>(
    private val collector: FlowCollector<LocalStorageModel>,
    private val viewModel: VoyagersViewModel,
) : FlowCollector<T> {
    // Every incoming view state is mapped to the view model's current local storage model.
    override suspend fun emit(value: T) {
        // The property is read again at every emission, so a change in the view model shows on the
        // next upstream value.
        collector.emit(viewModel.getLocalStorageModel())
    }
}
