/*
 * Relays the account-share dialog screen's events to the solution's output callback. onCreate
 * starts one coroutine on the main dispatcher that drains the injected screen-output channel, and
 * each event is mapped to a solution output in handleScreenOutput. onDestroy stops that reader.
 * onInput and onClear do nothing.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog.coordinator

import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution.Coordinator
import ru.torbetra.foundation.solution.Solution.Navigator
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogScreenOutput
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionInput
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionOutput

@SolutionScope
class AccountShareDialogSolutionCoordinator @Inject constructor(
    private val accountShareDialogScreenOutput: Channel<AccountShareDialogScreenOutput>,
    private val dispatchersProvider: DispatchersProvider
) : Coordinator<AccountShareDialogSolutionInput, AccountShareDialogSolutionOutput> {

    override var navigator: Navigator? = null

    override var onOutput: ((AccountShareDialogSolutionOutput) -> Unit)? = null

    private var outputHandlerJob: Job? = null

    override fun onCreate() {
        // Any earlier reader is cancelled first. Channel elements go to a single receiver, so two
        // live readers would split the events between them.
        outputHandlerJob?.cancel()
        outputHandlerJob = AccountShareDialogSolutionCoordinatorScope.launch(dispatchersProvider.main) {
            // The loop suspends while the channel is empty. It ends only when the channel closes
            // or the job is cancelled.
            for (output in accountShareDialogScreenOutput) {
                handleScreenOutput(output)
            }
        }
    }

    override fun onDestroy() {
        outputHandlerJob?.cancel()
    }

    /**
     * This coordinator takes no solution input.
     */
    override fun onInput(input: AccountShareDialogSolutionInput) {
    }

    private fun handleScreenOutput(screenOutput: AccountShareDialogScreenOutput) {
        when (screenOutput) {
            // If onOutput is still null, the close event is dropped.
            AccountShareDialogScreenOutput.OnClose -> onOutput?.invoke(AccountShareDialogSolutionOutput.OnClose)
        }
    }

    override fun onClear() {
    }

}
