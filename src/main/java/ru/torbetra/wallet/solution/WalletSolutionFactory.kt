/*
 * Entry point for hosts. Flow picks the starting route from the config and hosts the wallet
 * screens in a FlowContainer. The FlowContainer's FlowFactory builds the Dagger component from the
 * core API, the host dependencies and the same config.
 */
package ru.torbetra.wallet.solution

import androidx.compose.runtime.Composable
import ru.torbetra.wallet.core.WalletCoreApi
import ru.torbetra.wallet.solution.di.DaggerWalletSolutionComponent
import ru.torbetra.wallet.solution.navigation.WalletSolutionRoute
import ru.torbetra.wallet.solution.utils.ComposableSolution

public class WalletSolutionFactory(
    private val coreApi: WalletCoreApi,
    private val dependencies: WalletSolutionDependencies,
) {
    @Composable
    public fun Flow(config: WalletSolutionConfig) {
        // Only the PersonalAccount flow opens directly on its own screen; TopUp and Promo both
        // start at Initial.
        val initialRoute = when (config.flow) {
            WalletSolutionConfig.Flow.PersonalAccount -> WalletSolutionRoute.PersonalAccount.id
            else -> WalletSolutionRoute.Initial.id
        }
        ComposableSolution.FlowContainer(
            initialRoute,
            ComposableSolution.FlowFactory {
                DaggerWalletSolutionComponent.factory()
                    .create(
                        coreApi = coreApi,
                        dependencies = dependencies,
                        config = config,
                    ).getFlow()
            },
        )
    }
}
