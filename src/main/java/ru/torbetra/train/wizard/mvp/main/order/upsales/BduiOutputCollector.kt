/*
 * Forwards each BDUI solution output collected from a flow straight to
 * UpsalesPresenter.handleBduiOutput, one value per emit.
 */
package ru.torbetra.train.wizard.mvp.main.order.upsales

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.bdui.solution.BduiSolutionOutput

internal class BduiOutputCollector(
    private val presenter: UpsalesPresenter
) : FlowCollector<BduiSolutionOutput> {

    override suspend fun emit(value: BduiSolutionOutput) {
        presenter.handleBduiOutput(value)
    }
}
