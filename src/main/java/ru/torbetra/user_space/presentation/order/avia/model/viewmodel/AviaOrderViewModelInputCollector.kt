/*
 * Forwards each AviaOrderScreenInput collected from a flow to AviaOrderViewModel.handleInput, one
 * value at a time.
 */
package ru.torbetra.user_space.presentation.order.avia.model.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenInput

internal class AviaOrderViewModelInputCollector(
    private val model: AviaOrderViewModel,
) : FlowCollector<AviaOrderScreenInput> {

    /**
     * Returns only once handleInput has finished, so the upstream flow cannot emit its next input
     * before then.
     */
    override suspend fun emit(value: AviaOrderScreenInput) {
        model.handleInput(value)
    }
}
