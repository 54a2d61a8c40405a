/*
 * Wires the checkout payment solution's graph. It binds the concrete composable factory and
 * navigation builder provider to their ComposableSolution interfaces, then assembles the solution
 * flow from the navigation builder, coordinator and IO.
 */
package ru.torbetra.checkout.payment.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.torbetra.checkout.payment.coordinator.CheckoutPaymentSolutionCoordinator
import ru.torbetra.checkout.payment.navigation.CheckoutPaymentSolutionNavigationBuilderProvider
import ru.torbetra.checkout.payment.solution.CheckoutPaymentComposableFactory
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionIO
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionInput
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionOutput
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope

@Module
internal interface WalletSolutionCommonModule {
    /**
     * Binds maps the interface to the injected implementation without extra code, and
     * SolutionScope keeps one instance per component.
     */
    @Binds
    @SolutionScope
    fun bindComposableFactory(
        impl: CheckoutPaymentComposableFactory
    ): ComposableSolution.ComposableFactory

    @Binds
    @SolutionScope
    fun bindNavigationBuilderProvider(
        impl: CheckoutPaymentSolutionNavigationBuilderProvider
    ): ComposableSolution.NavigationBuilderProvider

    companion object {
        /**
         * Takes the navigation builder through its interface, so it receives the bound
         * CheckoutPaymentSolutionNavigationBuilderProvider. The flow is created once per
         * component.
         */
        @Provides
        @SolutionScope
        fun provideFlow(
            navigationBuilderProvider: ComposableSolution.NavigationBuilderProvider,
            coordinator: CheckoutPaymentSolutionCoordinator,
            io: CheckoutPaymentSolutionIO
        ): ComposableSolution.Flow<CheckoutPaymentSolutionInput, CheckoutPaymentSolutionOutput> = ComposableSolution.Flow(
            navigationBuilderProvider,
            coordinator,
            io
        )
    }
}
