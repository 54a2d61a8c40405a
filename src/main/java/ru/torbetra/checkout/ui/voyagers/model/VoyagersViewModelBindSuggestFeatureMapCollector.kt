/*
 * Flow collector adapter that reduces each view state emitted into it to its voyagerDataItems list
 * and emits only that list to the wrapped downstream collector.
 */
package ru.torbetra.checkout.ui.voyagers.model

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState

internal class VoyagersViewModelBindSuggestFeatureMapCollector(private val collector: FlowCollector<List<VoyagerDataItem>>) :
    FlowCollector<VoyagersViewState> {
    override suspend fun emit(value: VoyagersViewState) {
        collector.emit(value.voyagerDataItems)
    }
}
