/*
 * Dagger component for the checkout payment solution. It is built from a config and an external
 * dependencies object, and it exposes the assembled flow.
 */
package ru.torbetra.checkout.payment.di

import dagger.Component

import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionConfig
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionDependencies
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionInput
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionOutput
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
@Component(
    dependencies = [CheckoutPaymentSolutionConfig::class, CheckoutPaymentSolutionDependencies::class],
    modules = [WalletSolutionCommonModule::class]
)
interface CheckoutPaymentSolutionComponent {
    /**
     * Created by WalletSolutionCommonModule under SolutionScope, so the same flow instance is
     * returned for the life of one component.
     */
    val flow: ComposableSolution.Flow<CheckoutPaymentSolutionInput, CheckoutPaymentSolutionOutput>

    @Component.Factory
    interface Factory {
        // Both arguments are required, and their getters become providers for the solution graph.
        fun create(
            config: CheckoutPaymentSolutionConfig,
            dependencies: CheckoutPaymentSolutionDependencies
        ): CheckoutPaymentSolutionComponent
    }
}
