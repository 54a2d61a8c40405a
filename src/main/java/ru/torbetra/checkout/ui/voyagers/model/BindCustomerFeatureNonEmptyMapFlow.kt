/*
 * Takes the triple-list flow that BindCustomerFeatureMapNotNullFlow produces and turns each list
 * into a slot-to-voyager NonEmptyMap.
 */
package ru.torbetra.checkout.ui.voyagers.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

class BindCustomerFeatureNonEmptyMapFlow(
    private val flow: Flow<List<Triple<Int, VoyagerSlot, Voyager>>>
) : Flow<NonEmptyMap<VoyagerSlot, Voyager>> {

    /**
     * Each collect subscribes to the upstream list flow and wraps the given collector, so lists
     * whose conversion yields null are skipped.
     */
    override suspend fun collect(collector: FlowCollector<NonEmptyMap<VoyagerSlot, Voyager>>) {
        flow.collect(BindCustomerFeatureNonEmptyMapCollector(collector))
    }

}
