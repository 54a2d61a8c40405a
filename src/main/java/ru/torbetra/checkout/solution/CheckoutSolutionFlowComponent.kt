/*
 * Dagger component that assembles the checkout Solution.Flow. It draws on the core component and
 * host dependencies through their exposed getters, plus the flow, input/output and common modules.
 */
package ru.torbetra.checkout.solution

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.checkout.core.CheckoutCoreComponent
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
@Component(
    dependencies = [
        CheckoutCoreComponent::class,
        CheckoutSolutionDependencies::class
    ],
    modules = [
        CheckoutSolutionFlowModule::class,
        CheckoutSolutionInputOutputModule::class,
        CheckoutSolutionCommonModule::class
    ]
)
internal interface CheckoutSolutionFlowComponent {

    val flow: Solution.Flow<CheckoutSolutionInput, CheckoutSolutionOutput>

    @Component.Factory
    interface Factory {
        // The config is bound as a plain instance. The two dependency objects contribute only the
        // bindings their public getters expose.
        fun create(
            @BindsInstance config: CheckoutSolutionConfig,
            dependencies: CheckoutSolutionDependencies,
            coreComponent: CheckoutCoreComponent
        ): CheckoutSolutionFlowComponent
    }
}
