/*
 * Builds Tutu ID container fragments for two entry points, the common login and the wallet flow.
 * Each one gets a FlowFactory whose lambda builds a new Dagger flow component. That component
 * receives the host's dependencies, rewrapped with the flow's SolutionScreenFlow value. The wallet
 * entry checks login state up front to choose its first screen.
 */
package ru.torbetra.tutu_id_ui.solution.auth

import android.content.Context
import androidx.core.os.bundleOf
import ru.torbetra.foundation.solution.Solution.Flow
import ru.torbetra.foundation.solution.Solution.FlowFactory
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.di.DaggerTutuIdFlowComponent
import ru.torbetra.tutu_id_ui.di.TutuIdSolutionFlowDependencies
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.LoginByCodeScreenData
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow

class TutuIdSolutionFactory(
    private val tutuIdCoreApi: TutuIdCoreApi,
    private val dependencies: TutuIdSolutionDependencies,
    private val context: Context
) {

    fun makeMainFlow(): TutuIdSolutionContainerFragment {
        // The lambda builds a new component, and so a new object graph, each time the factory is
        // invoked. The Dagger build runs inside the lambda, not here.
        val flowFactory: FlowFactory<Flow<TutuIdSolutionInput, TutuIdSolutionOutput>> = FlowFactory {
            DaggerTutuIdFlowComponent.factory().build(
                context,
                tutuIdCoreApi,
                buildSolutionDependencies(dependencies, SolutionScreenFlow.COMMON)
            ).flow
        }
        // Login by code is always the first screen here, and its screen data is passed under the
        // same bundle key that the wallet entry uses.
        return TutuIdSolutionContainerFragment(
            flowFactory = flowFactory,
            startDestination = R.id.login_by_code,
            initialArgs = bundleOf(
                "arg_login_by_code_screen_data" to LoginByCodeScreenData(
                    ContactCodeScreenFlow.Login(SolutionScreenFlow.COMMON)
                )
            )
        )
    }

    fun makeWalletFlow(): TutuIdSolutionContainerFragment {
        // Login state is read once, when the fragment is made, and is not re-read when the flow is
        // built later.
        val isLogined = tutuIdCoreApi.tutuIdCoreFacade.isLogined()
        val flowFactory: FlowFactory<Flow<TutuIdSolutionInput, TutuIdSolutionOutput>> = FlowFactory {
            DaggerTutuIdFlowComponent.factory().build(
                context,
                tutuIdCoreApi,
                buildSolutionDependencies(dependencies, SolutionScreenFlow.WALLET)
            ).flow
        }
        // A logged-in user starts at wallet confirmation, and anyone else starts at login by code.
        val startDestination = when (isLogined) {
            true -> R.id.wallet_confirmation
            false -> R.id.login_by_code
        }
        // Wallet confirmation gets no arguments. Login gets screen data tagged WALLET, which sets
        // it apart from the common entry.
        val initialArgs = when (isLogined) {
            true -> null
            else -> bundleOf(
                "arg_login_by_code_screen_data" to LoginByCodeScreenData(
                    ContactCodeScreenFlow.Login(SolutionScreenFlow.WALLET)
                )
            )
        }
        return TutuIdSolutionContainerFragment(
            flowFactory,
            startDestination,
            initialArgs
        )
    }

    /**
     * Copies every host dependency across and adds the screen-flow tag. The input flow and output
     * callback are passed on as the same objects, so all flows built from one factory share them.
     */
    private fun buildSolutionDependencies(
        dependencies: TutuIdSolutionDependencies,
        solutionScreenFlow: SolutionScreenFlow
    ): TutuIdSolutionFlowDependencies {
        return TutuIdSolutionFlowDependencies(
            googleClientIdProvider = dependencies.googleClientIdProvider,
            vkAppIdProvider = dependencies.vkAppIdProvider,
            okAppDataProvider = dependencies.okAppDataProvider,
            themeProvider = dependencies.themeProvider,
            analytics = dependencies.analytics,
            localeProvider = dependencies.localeProvider,
            input = dependencies.input,
            startedPageProvider = dependencies.startedPageProvider,
            output = dependencies.output,
            solutionScreenFlow = solutionScreenFlow,
            dispatchersProvider = dependencies.dispatchersProvider
        )
    }

}
