/*
 * Builds the account-share dialog as a container fragment whose flow is created lazily by a
 * FlowFactory lambda. Each lambda run creates an unlimited Channel, which links the screen's view
 * model to the coordinator. It also creates a view model factory, plus a FragmentFactory that
 * injects that factory and the current theme into AccountShareDialogFragment. The flow's input and
 * output come straight from the dependencies.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import kotlinx.coroutines.channels.Channel
import ru.torbetra.foundation.solution.Solution.Flow
import ru.torbetra.foundation.solution.Solution.FlowFactory
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_ui.domain.mapper.SharedAppTypeMapper
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogFragment
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogScreenOutput
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogViewModel
import ru.torbetra.tutu_id_ui.presentation.account_dialog.builder.SharedDataItemBuilder
import ru.torbetra.tutu_id_ui.presentation.account_dialog.formatter.SharedDataItemTitleFormatter
import ru.torbetra.tutu_id_ui.solution.account_dialog.coordinator.AccountShareDialogSolutionCoordinator

class AccountShareDialogSolutionFactory(
    private val dependencies: AccountShareDialogSolutionDependencies,
    private val tutuIdCoreApi: TutuIdCoreApi,
) {

    fun makeFlow(): AccountShareDialogSolutionContainerFragment {
        // Everything created inside this lambda is new for each flow it produces, so separate
        // flows share no channel or view model factory.
        val flowFactory: FlowFactory<Flow<AccountShareDialogSolutionInput, AccountShareDialogSolutionOutput>> =
            FlowFactory {
                // UNLIMITED capacity means senders never suspend waiting for the reader; this
                // channel goes to both the view model and the coordinator.
                val screenOutput = Channel<AccountShareDialogScreenOutput>(Channel.UNLIMITED)
                // The view model is created only when the view model factory is used, so the core
                // facade is read at that time, not when makeFlow runs.
                val screenViewModelFactory = viewModelFactory {
                    AccountShareDialogViewModel(
                        tutuIdCoreFacade = tutuIdCoreApi.tutuIdCoreFacade,
                        screenOutput = screenOutput,
                        sharedDataItemBuilder = SharedDataItemBuilder(SharedAppTypeMapper(), SharedDataItemTitleFormatter()),
                        dispatchersProvider = dependencies.dispatchersProvider,
                    )
                }
                Flow(
                    fragmentFactory = object : FragmentFactory() {
                        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                            when (className) {
                                // Only this class gets constructor arguments. Other class names go
                                // to the default FragmentFactory, which needs a no-argument
                                // constructor. The dark-theme flag is read each time the fragment
                                // is instantiated.
                                AccountShareDialogFragment::class.java.name -> AccountShareDialogFragment(
                                    screenViewModelFactory,
                                    dependencies.themeProvider.isDarkTheme()
                                )
                                else -> super.instantiate(classLoader, className)
                            }
                    },
                    coordinator = AccountShareDialogSolutionCoordinator(
                        accountShareDialogScreenOutput = screenOutput,
                        dispatchersProvider = dependencies.dispatchersProvider,
                    ),
                    input = dependencies.inputStream,
                    output = dependencies.outputHandler,
                )
            }
        // The container receives the factory, not a built flow, so no channel or view model exists
        // until the factory is invoked.
        return AccountShareDialogSolutionContainerFragment(flowFactory)
    }
}
