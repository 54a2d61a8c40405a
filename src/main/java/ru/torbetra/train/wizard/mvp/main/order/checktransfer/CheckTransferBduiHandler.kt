/*
 * Connects one BDUI area to the check-transfer view. The first init starts collecting the
 * solution's output events, and every init loads the area position on the IO dispatcher before
 * handing it to the view on main. Only external and internal link events reach the view, and every
 * other output is ignored. destroy cancels both jobs, and a cancelled scope cannot run new work, so
 * init must come before destroy.
 */
package ru.torbetra.train.wizard.mvp.main.order.checktransfer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.train.wizard.ui.main.order.checktransfer.CheckTransferBduiProvider

class CheckTransferBduiHandler(
    private val view: CheckTransferRouteContract.View,
    private val bduiSolutionIO: BduiSolutionIO,
    private val bduiProvider: CheckTransferBduiProvider,
    private val dispatchersProvider: DispatchersProvider,
    private val areaName: String,
) {

    /**
     * Owned by this handler alone, so destroy stops only these coroutines.
     */
    private val bduiScope: CoroutineScope = MainScope()

    /**
     * Launched once: init runs on each attach of the view, and a second collector would open each
     * link once more.
     */
    private var outputJob: Job? = null

    fun init() {
        if (outputJob == null) outputJob = bduiScope.launch {
            bduiSolutionIO.outputFlow.collect(::handleBduiSolutionOutput)
        }
        bduiScope.launch(dispatchersProvider.io) {
            val avPos = bduiProvider.getAreaPosition(areaName)
            // The position lookup runs on IO, but the view update is switched back to the main
            // dispatcher.
            withContext(dispatchersProvider.main) {
                view.setBduiParams(bduiProvider, avPos, areaName)
            }
        }
    }

    fun destroy() {
        bduiScope.cancel()
    }

    private fun handleBduiSolutionOutput(bduiSolutionOutput: BduiSolutionOutput) {
        when (bduiSolutionOutput) {
            is BduiSolutionOutput.OpenExternalLink -> view.openExternalLink(bduiSolutionOutput.link)
            is BduiSolutionOutput.OpenInternalLink -> view.openInternalLink(
                bduiSolutionOutput.link,
                bduiSolutionOutput.deepLinkParams
            )
            BduiSolutionOutput.BduiEmpty,
            BduiSolutionOutput.BduiError,
            is BduiSolutionOutput.ReloadBlackBox,
            is BduiSolutionOutput.OpenSuggest,
            is BduiSolutionOutput.OpenBduiArea,
            is BduiSolutionOutput.OnScroll -> Unit
        }
    }
}
