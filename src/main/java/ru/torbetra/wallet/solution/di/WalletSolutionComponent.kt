/*
 * Root Dagger component of the wallet solution. It is built from the core API, the external
 * dependencies and the solution config, all given as component dependencies, and it uses the
 * common module. It exposes the assembled Flow together with analytics and dispatchers.
 */
package ru.torbetra.wallet.solution.di

import dagger.Component
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.wallet.core.WalletCoreApi
import ru.torbetra.wallet.solution.WalletSolutionConfig
import ru.torbetra.wallet.solution.WalletSolutionDependencies
import ru.torbetra.wallet.solution.WalletSolutionInput
import ru.torbetra.wallet.solution.WalletSolutionOutput
import ru.torbetra.wallet.solution.utils.ComposableSolution

@SolutionScope
@Component(
    dependencies = [
        WalletCoreApi::class,
        WalletSolutionDependencies::class,
        WalletSolutionConfig::class
    ],
    modules = [WalletSolutionCommonModule::class]
)
internal interface WalletSolutionComponent {

    @Component.Factory
    interface Factory {
        /**
         * All three arguments are required. Each one is itself injectable inside the graph, which
         * is how NextScreenOpener receives WalletSolutionConfig.
         */
        fun create(
            coreApi: WalletCoreApi,
            dependencies: WalletSolutionDependencies,
            config: WalletSolutionConfig
        ): WalletSolutionComponent
    }

    fun getFlow(): ComposableSolution.Flow<WalletSolutionInput, WalletSolutionOutput>
    fun getAnalytics(): Analytics
    fun getDispatchersProvider(): DispatchersProvider
}
