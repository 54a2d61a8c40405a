/*
 * Builds the wallet solution's Dagger component and returns it as this API. create collects
 * providers from the core component and from the wallet interop dependencies into a single
 * dependencies object. It then passes that object and the context to the generated component
 * factory, and the resulting component is the API.
 */
package ru.torbetra.wallet.integration.api

import android.content.Context
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.wallet.integration.di.DaggerWalletSolutionComponent
import ru.torbetra.wallet.integration.di.getTutuWalletInteropDependencies
import ru.torbetra.wallet.integration.di.WalletSolutionComponentDependencies
import ru.torbetra.wallet.solution.WalletSolutionFactory
import ru.torbetra.wallet.solution.WalletSolutionIO

interface WalletSolutionApi {
    val io: WalletSolutionIO

    val factory: WalletSolutionFactory

    /**
     * Each call to create builds a new component graph, so repeated calls give separate instances
     * rather than a shared one.
     */
    companion object {
        /**
         * Создание ключевого объекта со всеми необходимыми зависимостями
         */
        fun create(context: Context): WalletSolutionApi = DaggerWalletSolutionComponent.factory().create(
            context = context,
            dependencies = buildDependencies(context)
        )

        /**
         * The dependencies are read from the context on every call, and the OkHttp client comes
         * from defaultClient() of the core factory.
         */
        private fun buildDependencies(context: Context): WalletSolutionComponentDependencies {
            val tutuCore = getTutuCoreComponent(context)
            val tutuWalletInterop = context.getTutuWalletInteropDependencies()

            // Only authScreenProviderIO comes from the interop side; every other field comes from
            // the core component.
            return WalletSolutionComponentDependencies(
                serverTypeProvider = tutuCore.serverTypeProvider,
                authDataProvider = tutuCore.authDataProvider,
                localeProvider = tutuCore.localeProvider,
                systemTimeProvider = tutuCore.systemTimeProvider,
                clipboardProvider = tutuCore.clipboardProvider,
                analytics = tutuCore.analytics,
                okHttpClient = tutuCore.okHttpClientFactory.defaultClient(),

                authScreenProviderIO = tutuWalletInterop.authScreenProviderIO
            )
        }
    }
}
