/*
 * Acts as the wallet solution's coordinator by passing its lifecycle on to one delegate per
 * screen. The host sets navigator and onOutput, then calls onCreate, which starts every delegate
 * with those two values; onDestroy stops them all. Solution inputs and onClear are ignored here,
 * so all behaviour lives in the delegates.
 */
package ru.torbetra.wallet.solution.coordinator

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.solution.WalletSolutionInput
import ru.torbetra.wallet.solution.WalletSolutionOutput
import ru.torbetra.wallet.solution.utils.BaseScreenCoordinatorDelegate
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
class WalletSolutionCoordinator @Inject constructor(
    initialScreenCoordinatorDelegate: InitialScreenCoordinatorDelegate,
    limitsErrorScreenCoordinatorDelegate: LimitsErrorScreenCoordinatorDelegate,
    personalAccountScreenCoordinatorDelegate: PersonalAccountScreenCoordinatorDelegate,
    promoScreenCoordinatorDelegate: PromoScreenCoordinatorDelegate,
    authScreenCoordinatorDelegate: AuthScreenCoordinatorDelegate,
    authScreenProviderCoordinatorDelegate: AuthScreenProviderCoordinatorDelegate,
    paymentWaitingScreenCoordinatorDelegate: PaymentWaitingScreenCoordinatorDelegate,
    anonymousTopUpScreenCoordinatorDelegate: AnonymousTopUpScreenCoordinatorDelegate
) : ComposableSolution.Coordinator<WalletSolutionInput, WalletSolutionOutput> {

    override var navigator: ComposableSolution.Navigator? = null

    override var onOutput: ((WalletSolutionOutput) -> Unit)? = null

    /**
     * The list is typed with star projections because each delegate has its own screen input and
     * output types; only the shared WalletSolutionOutput is fixed. List order is the order in
     * which delegates are created and destroyed.
     */
    private val delegates: List<BaseScreenCoordinatorDelegate<*, *, WalletSolutionOutput>> = listOf(
        initialScreenCoordinatorDelegate,
        limitsErrorScreenCoordinatorDelegate,
        personalAccountScreenCoordinatorDelegate,
        promoScreenCoordinatorDelegate,
        authScreenCoordinatorDelegate,
        authScreenProviderCoordinatorDelegate,
        paymentWaitingScreenCoordinatorDelegate,
        anonymousTopUpScreenCoordinatorDelegate
    )

    // Delegates are only started once both navigator and output handler are set
    override fun onCreate() {
        // If either value is still null, nothing is started and no error is raised.
        val navigator = navigator ?: return
        val onOutput = onOutput ?: return
        delegates.forEach { it.onCreate(navigator, onOutput) }
    }

    override fun onDestroy() {
        delegates.forEach {
            it.onDestroy()
        }
    }

    override fun onClear() {
        return
    }

    override fun onInput(input: WalletSolutionInput) {
        return
    }
}
