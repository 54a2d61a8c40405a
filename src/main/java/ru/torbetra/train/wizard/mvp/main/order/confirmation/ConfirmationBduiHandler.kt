/*
 * Connects a BDUI solution to the order confirmation view. init starts two coroutines on one
 * main-thread scope. The first forwards external and internal link outputs from the solution to
 * the view and ignores every other output. The second asks the view to render the area picked by
 * isPtt. destroy cancels that shared scope, which stops both coroutines.
 */
package ru.torbetra.train.wizard.mvp.main.order.confirmation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaName
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaPosition

class ConfirmationBduiHandler(
    private val view: ConfirmationContract.View,
    private val bduiSolutionIO: BduiSolutionIO,
    private val bduiProvider: BduiProvider<TrainUsersDataBduiAreaPosition>,
    private val isPtt: Boolean,
) {

    /**
     * MainScope pairs the main dispatcher with a SupervisorJob, so a failure in one launched
     * coroutine does not cancel the other.
     */
    private val bduiScope: CoroutineScope = MainScope()

    fun init() {
        bduiScope.launch {
            // collect suspends for as long as the scope lives, so showing the BDUI area has to be
            // launched separately rather than placed after this call.
            bduiSolutionIO.outputFlow.collect(::handleBduiSolutionOutput)
        }

        bduiScope.launch {
            view.showBdui(
                bduiProvider,
                bduiProvider.getAreaPosition(TrainUsersDataBduiAreaName.forCheckUserData(isPtt))
                    ?: TrainUsersDataBduiAreaPosition.UNKNOWN,
            )
        }
    }

    fun destroy() {
        // A cancelled scope stays cancelled, so coroutines launched by a later init call would be
        // cancelled at once.
        bduiScope.cancel()
    }

    // Used as an expression so that every output type must be handled
    private fun handleBduiSolutionOutput(bduiOutput: BduiSolutionOutput) =
        when (bduiOutput) {
            is BduiSolutionOutput.OnScroll,
            is BduiSolutionOutput.OpenBduiArea,
            is BduiSolutionOutput.OpenSuggest,
            is BduiSolutionOutput.ReloadBlackBox,
            BduiSolutionOutput.BduiEmpty,
            BduiSolutionOutput.BduiError,
            -> Unit

            is BduiSolutionOutput.OpenExternalLink ->
                view.handleExternalLink(bduiOutput.link)

            is BduiSolutionOutput.OpenInternalLink ->
                view.handleDeepLink(bduiOutput.link, bduiOutput.deepLinkParams)
        }
}
