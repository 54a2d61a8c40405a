/*
 * Builds the checkout container fragment from the host's config and dependencies. The core
 * component and the flow component are built inside the FlowFactory lambda, only when the
 * container asks for a flow.
 */
package ru.torbetra.checkout.solution

import ru.torbetra.checkout.core.CheckoutCoreComponent
import ru.torbetra.checkout.core.CheckoutCoreDependencies
import ru.torbetra.checkout.core.DaggerCheckoutCoreComponent
import ru.torbetra.foundation.solution.Solution

public class CheckoutSolutionFactory(
    private val config: CheckoutSolutionConfig,
    private val dependencies: CheckoutSolutionDependencies,
    private val coreDependencies: CheckoutCoreDependencies
) {

    public fun makeFlow(): CheckoutSolutionContainerFragment {
        return CheckoutSolutionContainerFragment(
            flowFactory = Solution.FlowFactory {
                // The core component is created first because the flow component takes it as a
                // dependency. Each run of the lambda builds new components, so solution-scoped
                // objects are never shared between runs.
                val coreComponent: CheckoutCoreComponent = DaggerCheckoutCoreComponent.factory().create(
                    config.offerPackParams,
                    coreDependencies
                )
                DaggerCheckoutSolutionFlowComponent.factory().create(
                    config = config,
                    dependencies = dependencies,
                    coreComponent = coreComponent
                ).flow
            }
        )
    }
}
