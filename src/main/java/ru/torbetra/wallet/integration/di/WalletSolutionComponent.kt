/*
 * Solution-scoped Dagger component that implements WalletSolutionApi; its bindings come from
 * WalletSolutionModule, the getters of WalletSolutionComponentDependencies, and the Context bound
 * at creation.
 */
package ru.torbetra.wallet.integration.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.wallet.integration.api.WalletSolutionApi

@Component(
    dependencies = [
        WalletSolutionComponentDependencies::class,
    ],
    modules = [
        WalletSolutionModule::class
    ]
)
@SolutionScope
internal interface WalletSolutionComponent : WalletSolutionApi {
    @Component.Factory
    interface Factory {
        /**
         * Context becomes a binding here, which is what provideWalletSolutionFactory receives.
         */
        fun create(
            @BindsInstance context: Context,
            dependencies: WalletSolutionComponentDependencies
        ): WalletSolutionComponent
    }
}
