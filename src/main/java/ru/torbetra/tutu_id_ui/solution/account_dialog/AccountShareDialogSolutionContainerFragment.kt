/*
 * Hosts the account-share dialog flow by handing a flow factory and this module's account-share
 * navigation graph to the shared FlowContainerFragment base, which is typed to the dialog's
 * solution input and output.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog

import ru.torbetra.foundation.solution.Solution.Flow
import ru.torbetra.foundation.solution.Solution.FlowContainerFragment
import ru.torbetra.foundation.solution.Solution.FlowFactory
import ru.torbetra.tutu_id_ui.R

class AccountShareDialogSolutionContainerFragment(
    flowFactory: FlowFactory<Flow<AccountShareDialogSolutionInput, AccountShareDialogSolutionOutput>>
) : FlowContainerFragment<AccountShareDialogSolutionInput, AccountShareDialogSolutionOutput>(
    flowFactory = flowFactory,
    graphId = R.navigation.tutuid_account_share_nav_graph
)
