/*
 * Lets a flow of BDUI solution outputs be collected straight into the presenter, which handles
 * each value in the order the flow emits it.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.bdui.solution.BduiSolutionOutput

// Forwards every BDUI solution output to the presenter.
internal class BduiSolutionCollector(
  private val presenter: PassengersDataPresenter,
) : FlowCollector<BduiSolutionOutput> {
  override suspend fun emit(value: BduiSolutionOutput) {
    presenter.handleBduiSolutionOutput(value)
  }
}
