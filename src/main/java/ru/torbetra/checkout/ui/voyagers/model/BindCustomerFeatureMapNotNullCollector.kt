/*
 * Receives upstream values, maps each through VoyagersViewModel.mapToVoyagersDataState and hands
 * the results to the wrapped downstream collector; BindCustomerFeatureMapNotNullFlow installs it
 * for every collection.
 */
package ru.torbetra.checkout.ui.voyagers.model

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState

// Forwards only view states that map to voyagers data.
internal class BindCustomerFeatureMapNotNullCollector<T : Any>(
    private val collector: FlowCollector<List<Triple<Int, VoyagerSlot, Voyager>>>,
    private val model: VoyagersViewModel
) : FlowCollector<T> {

    /**
     * Each value must be a VoyagersViewState whatever T is, or the cast throws ClassCastException;
     * a null mapping result emits nothing downstream.
     */
    override suspend fun emit(value: T) {
        model
            .mapToVoyagersDataState(value as VoyagersViewState)
            ?.let { collector.emit(it) }
    }

}
