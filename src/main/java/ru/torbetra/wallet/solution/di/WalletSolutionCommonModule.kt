/*
 * Dagger module shared by the wallet solution component. It binds the wallet composable factory
 * and the navigation builder provider to their ComposableSolution interfaces. It also assembles
 * the solution Flow from that provider, the coordinator and the IO. Every binding is
 * SolutionScope, so each component instance holds exactly one of each.
 */
package ru.torbetra.wallet.solution.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.wallet.solution.WalletComposableFactory
import ru.torbetra.wallet.solution.WalletSolutionIO
import ru.torbetra.wallet.solution.WalletSolutionInput
import ru.torbetra.wallet.solution.WalletSolutionOutput
import ru.torbetra.wallet.solution.coordinator.WalletSolutionCoordinator
import ru.torbetra.wallet.solution.navigation.WalletSolutionNavigationBuilderProvider
import ru.torbetra.wallet.solution.utils.ComposableSolution

@Module
internal interface WalletSolutionCommonModule {

    @SolutionScope
    @Binds
    fun bindComposableFactory(impl: WalletComposableFactory): ComposableSolution.ComposableFactory

    @SolutionScope
    @Binds
    fun bindNavigationBuilderProvider(
        impl: WalletSolutionNavigationBuilderProvider
    ): ComposableSolution.NavigationBuilderProvider

    /**
     * Provides methods sit in the companion so that the enclosing interface can keep its abstract
     * Binds declarations alongside them.
     */
    companion object {

        @SolutionScope
        @Provides
        fun provideFlow(
            navigationBuilderProvider: ComposableSolution.NavigationBuilderProvider,
            coordinator: WalletSolutionCoordinator,
            io: WalletSolutionIO
        ): ComposableSolution.Flow<WalletSolutionInput, WalletSolutionOutput> {
            return ComposableSolution.Flow(navigationBuilderProvider, coordinator, io)
        }

        /**
         * A new DispatchersProviderImpl is created once per solution component and then shared
         * within that scope.
         */
        @SolutionScope
        @Provides
        fun provideDispatchersProvider(): DispatchersProvider = DispatchersProviderImpl()
    }
}
