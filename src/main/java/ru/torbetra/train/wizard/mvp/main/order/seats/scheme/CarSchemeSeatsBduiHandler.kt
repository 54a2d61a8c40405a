/*
 * Connects a server-driven UI area on the seat scheme screen to its view: it renders the area and
 * reacts to the link outputs the area emits. init starts both jobs in one main-thread scope and
 * destroy cancels that scope. init must therefore run first, and once destroyed the handler cannot
 * be started again.
 */
package ru.torbetra.train.wizard.mvp.main.order.seats.scheme

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeSeatsSelectionBduiProvider

class CarSchemeSeatsBduiHandler(
    private val view: CarSchemeSeatsSelectionContract.View,
    private val bduiSolutionIO: BduiSolutionIO,
    private val bduiProvider: CarSchemeSeatsSelectionBduiProvider,
    private val dispatchersProvider: DispatchersProvider,
    private val bduiAreaName: String,
) {
    /**
     * MainScope runs on the main dispatcher with a supervisor job, so a failing child does not
     * cancel its sibling.
     */
    private val bduiScope = MainScope()

    fun init() {
        bduiScope.launch {
            // Collects for as long as the scope lives. Calling init twice would add a second
            // collector, and every output would be handled twice.
            bduiSolutionIO.outputFlow.collect { output ->
                handleBduiSolutionOutput(output)
            }
        }
        // The area position is looked up on the IO dispatcher, and the view is touched only after
        // switching back to main.
        bduiScope.launch(dispatchersProvider.io) {
            val position = bduiProvider.getAreaPosition(bduiAreaName)
            withContext(dispatchersProvider.main) {
                view.showBdui(
                    bduiProvider = bduiProvider,
                    position = position,
                    areaName = bduiAreaName,
                )
            }
        }
    }

    fun destroy() {
        bduiScope.cancel()
    }

    private fun handleBduiSolutionOutput(output: BduiSolutionOutput) {
        // Only the two link outputs reach the view; every other output is ignored.
        when (output) {
            is BduiSolutionOutput.OpenExternalLink -> view.openExternalLink(output.link)
            is BduiSolutionOutput.OpenInternalLink -> view.openInternalLink(output.link, output.deepLinkParams)
            is BduiSolutionOutput.OpenBduiArea,
            BduiSolutionOutput.BduiEmpty,
            BduiSolutionOutput.BduiError,
            is BduiSolutionOutput.ReloadBlackBox,
            is BduiSolutionOutput.OnScroll,
            is BduiSolutionOutput.OpenSuggest -> {
                // no-op
            }
        }
    }
}
