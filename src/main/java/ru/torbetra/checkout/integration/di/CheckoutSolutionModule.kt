/*
 * Dagger bindings that assemble the checkout solution for one screen. Three interfaces are bound
 * to their app-side implementations. The companion object then builds, in dependency order, a
 * config, a dependency bundle and a core bundle, and feeds all three into CheckoutSolutionFactory.
 * One shared input flow carries input into the solution, and a lambda that forwards each output to
 * CheckoutSolutionViewModel carries results back out. Every binding is @ScreenScope, so each
 * screen component gets a single instance of each.
 */
package ru.torbetra.checkout.integration.di

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Provider

import kotlinx.coroutines.flow.MutableSharedFlow

import okhttp3.OkHttpClient

import ru.torbetra.checkout.bdui.CheckoutBduiProvider
import ru.torbetra.checkout.core.CheckoutCoreDependencies
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.core.domain.provider.CustomerProvider
import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider
import ru.torbetra.checkout.integration.domain.CustomerProviderImpl
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionRouter
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionRouterImpl
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionViewModel
import ru.torbetra.checkout.integration.presentation.wallet.TutuWalletComposableProviderImpl
import ru.torbetra.checkout.solution.CheckoutSolutionConfig
import ru.torbetra.checkout.solution.CheckoutSolutionDependencies
import ru.torbetra.checkout.solution.CheckoutSolutionFactory
import ru.torbetra.checkout.solution.CheckoutSolutionInput
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.checkout.wallet.TutuWalletComposableProvider
import ru.torbetra.core.ext.isMonoAvia
import ru.torbetra.core.ext.isMonoBus
import ru.torbetra.core.ext.isMonoTrain
import ru.torbetra.foundation.models.AppType
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.BuildTypeProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
internal interface CheckoutSolutionModule {

    @Binds
    @ScreenScope
    fun bindCheckoutSolutionRouter(impl: CheckoutSolutionRouterImpl): CheckoutSolutionRouter

    @Binds
    @ScreenScope
    fun bindCustomerProvider(impl: CustomerProviderImpl): CustomerProvider

    /**
     * The wallet provider built here is the one passed into CheckoutSolutionDependencies below.
     */
    @Binds
    @ScreenScope
    fun bindTutuWalletComposableProvider(
        impl: TutuWalletComposableProviderImpl
    ): TutuWalletComposableProvider

    companion object {
        /**
         * Scoped so that whoever injects this flow and the solution's dependencies share one
         * instance, which lets inputs emitted on one side reach the other. With no replay and no
         * extra buffer, emits made while nothing is collecting are dropped.
         */
        @Provides
        @ScreenScope
        fun provideInputStream(): MutableSharedFlow<CheckoutSolutionInput> = MutableSharedFlow()

        /**
         * Runs only after the config, dependencies and core dependencies below are resolved,
         * because all three are constructor arguments of the factory.
         */
        @Provides
        @ScreenScope
        fun provideSolutionFactory(
            config: CheckoutSolutionConfig,
            dependencies: CheckoutSolutionDependencies,
            coreDependencies: CheckoutCoreDependencies
        ): CheckoutSolutionFactory {
            return CheckoutSolutionFactory(config, dependencies, coreDependencies)
        }

        /**
         * The app type is worked out from the application context; offerPackParams and the
         * nullable mtpConfig come from elsewhere in the graph and pass through unchanged.
         */
        @Provides
        @ScreenScope
        fun provideSolutionConfig(
            context: Context,
            offerPackParams: OfferPackParams,
            mtpConfig: MtpConfig?,
        ): CheckoutSolutionConfig {
            return CheckoutSolutionConfig(
                offerPackParams = offerPackParams,
                appType = when {
                    context.applicationContext.isMonoAvia() -> AppType.MONO_AVIA
                    context.applicationContext.isMonoBus() -> AppType.MONO_BUS
                    context.applicationContext.isMonoTrain() -> AppType.MONO_TRAIN
                    else -> AppType.PTT
                },
                mptConfig = mtpConfig
            )
        }

        /**
         * Bundles the host-side services and the two communication channels the solution uses.
         * inputStream is the same scoped flow from provideInputStream, and outputHandler is the
         * lambda from provideCheckoutSolutionOutputHandler.
         */
        @Provides
        @ScreenScope
        fun provideSolutionDependencies(
            analytics: Analytics,
            searchIdProvider: SearchIdProvider,
            authDataProvider: AuthDataProvider,
            localeProvider: LocaleProvider,
            buildTypeProvider: BuildTypeProvider,
            customerProvider: CustomerProvider,
            savedVoyagersProvider: SavedVoyagersProvider,
            bduiProvider: CheckoutBduiProvider,
            featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
            abCampaignsManager: SolutionAbCampaignsManager,
            inputStream: MutableSharedFlow<CheckoutSolutionInput>,

            outputHandler: @JvmSuppressWildcards (CheckoutSolutionOutput) -> Unit,

            tutuWalletComposableProvides: TutuWalletComposableProvider,
        ): CheckoutSolutionDependencies {

            // The parameter tutuWalletComposableProvides is passed on under the name
            // tutuWalletComposableProvider.
            return CheckoutSolutionDependencies(
                analytics = analytics,
                searchIdProvider = searchIdProvider,
                authDataProvider = authDataProvider,
                localeProvider = localeProvider,
                buildTypeProvider = buildTypeProvider,
                customerProvider = customerProvider,
                savedVoyagersProvider = savedVoyagersProvider,
                bduiProvider = bduiProvider,
                walletComposableProvider = tutuWalletComposableProvides,
                abCampaignsManager = abCampaignsManager,
                featureFlagsProvider = featureFlagProvider,
                inputStream = inputStream,
                outputHandler = outputHandler

            )
        }

        /**
         * Takes the context, the HTTP client and server type, plus auth data, feature flags and
         * A/B campaigns, which are also requested for the solution dependencies above.
         */
        @Provides
        @ScreenScope
        fun provideSolutionCoreDependencies(
            context: Context,
            okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider,
            authDataProvider: AuthDataProvider,
            featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
            abCampaignsManager: SolutionAbCampaignsManager
        ): CheckoutCoreDependencies {
            return CheckoutCoreDependencies(
                context = context,
                okHttpClient = okHttpClient,
                serverTypeProvider = serverTypeProvider,
                authDataProvider = authDataProvider,
                featureFlagProvider = featureFlagProvider,
                abCampaignsManager = abCampaignsManager,
            )
        }

        /**
         * Takes a Provider rather than the view model itself, so building this handler never
         * requires a CheckoutSolutionViewModel instance to exist.
         */
        @Provides
        @ScreenScope
        fun provideCheckoutSolutionOutputHandler(
            viewModel: Provider<CheckoutSolutionViewModel>
        ): (output: CheckoutSolutionOutput) -> Unit {
            // viewModel.get() runs on every output, not once, so the view model is first resolved
            // when the first output arrives. Which instance it returns depends on how
            // CheckoutSolutionViewModel is scoped.
            return { output ->
                viewModel.get().handleOutput(output)
            }
        }
    }
}
