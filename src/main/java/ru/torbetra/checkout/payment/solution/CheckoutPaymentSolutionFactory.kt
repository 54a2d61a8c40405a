/*
 * Entry point that shows the whole payment flow as one composable, starting at the Initial route.
 */
package ru.torbetra.checkout.payment.solution

import androidx.compose.runtime.Composable
import ru.torbetra.checkout.payment.di.DaggerCheckoutPaymentSolutionComponent
import ru.torbetra.checkout.payment.navigation.CheckoutPaymentSolutionRoute
import ru.torbetra.foundation.solution.ComposableSolution

class CheckoutPaymentSolutionFactory(
    private val dependencies: CheckoutPaymentSolutionDependencies,
) {

    @Composable
    fun Flow(config: CheckoutPaymentSolutionConfig) {
        ComposableSolution.FlowContainer(
            startRouteId = CheckoutPaymentSolutionRoute.Initial.id,
            flow = ComposableSolution.FlowFactory {
                // Each call of this lambda builds a new Dagger component from the config and
                // dependencies and returns that component's flow.
                DaggerCheckoutPaymentSolutionComponent
                    .factory()
                    .create(config, dependencies).flow
            },
        )
    }
}
