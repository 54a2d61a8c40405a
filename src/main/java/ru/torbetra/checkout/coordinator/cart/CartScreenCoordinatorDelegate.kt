/*
 * Turns cart screen outputs into actions for the checkout solution. A request to show voyager data
 * navigates to the voyagers screen, passing a config built from the chosen product and cart item.
 * A close request becomes a solution-level close output that names the cart as its source. The
 * base delegate takes the screen's input/output channel and dispatchers, and this class supplies
 * only the output mapping. The optional confirm notification is resolved once and reused on every
 * navigation.
 */
package ru.torbetra.checkout.coordinator.cart

import javax.inject.Inject
import ru.torbetra.checkout.coordinator.base.BaseScreenCoordinatorDelegate
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig
import ru.torbetra.checkout.solution.CheckoutSolutionConfig
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.cart.CartScreenInput
import ru.torbetra.checkout.ui.cart.CartScreenOutput
import ru.torbetra.checkout.ui.voyagers.VoyagersFragment
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@SolutionScope
internal class CartScreenCoordinatorDelegate @Inject constructor(
    inputOutput: SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>,
    dispatchersProvider: DispatchersProvider,
    featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
    solutionConfig: CheckoutSolutionConfig
) : BaseScreenCoordinatorDelegate<CartScreenInput, CartScreenOutput>(
    inputOutput,
    dispatchersProvider
) {

    // Confirm notification is only shown when single-step ticketing is enabled
    private val mtpConfirmNotification: MtpConfig.Notification? by lazy {
        // Lazy evaluation means the config and the feature flag are read on first access only, so
        // a later change to the flag does not affect this instance. The result is null if
        // mptConfig or its notification is missing, or if the flag is off.
        solutionConfig.mptConfig?.confirmNotification?.takeIf {
            featureFlagProvider.isSingleStepTicketingEnabled()
        }
    }

    override fun handleScreenOutput(
        screenOutput: CartScreenOutput, solutionNavigator: Solution.Navigator,
        solutionOutputHandler: (CheckoutSolutionOutput) -> Unit
    ) {
        // Each branch performs exactly one action: either navigation or a solution output, never
        // both.
        when (screenOutput) {
            is CartScreenOutput.OnShowVoyagersData -> solutionNavigator.navigateSafe(
                R.id.action_cart_to_voyagers,
                VoyagersFragment.createArgs(
                    VoyagersScreenConfig(
                        product = screenOutput.product,
                        initialCartItemId = screenOutput.cartItemId,
                        mtpNotification = mtpConfirmNotification,
                    )
                )
            )

            // Closing leaves the solution instead of navigating, and the cart source tells the
            // receiver which screen was visible.
            CartScreenOutput.OnClose -> solutionOutputHandler(
                CheckoutSolutionOutput.OnClose(
                    fromScreen = VisibleSource.Screen.CART
                )
            )
        }
    }
}
