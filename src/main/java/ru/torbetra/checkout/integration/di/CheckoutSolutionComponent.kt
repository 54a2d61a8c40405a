/*
 * Assembles the per-screen checkout graph. The graph holds the checkout solution factory, its
 * input flow and the activity's view model. create gathers services from TutuCoreComponent, the
 * application's checkout dependencies, the promo-code API and a separately built saved-passengers
 * graph into one CheckoutSolutionComponentDependencies object. That object, together with the
 * offer parameters, the optional MTP config and the application context, is handed to the Dagger
 * factory. The application context must implement CheckoutDependenciesProvider and supply the core
 * and promo-code components, or construction fails.
 */
package ru.torbetra.checkout.integration.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider
import ru.torbetra.checkout.integration.domain.SearchIdProviderImpl
import ru.torbetra.checkout.integration.domain.flags.CheckoutFeatureFlagProviderDecorator
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionActivity
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionViewModel
import ru.torbetra.checkout.solution.CheckoutSolutionFactory
import ru.torbetra.checkout.solution.CheckoutSolutionInput
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.customer_info.di.CustomerInfoDataModule
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.promo_code.di.promocodeApi
import ru.torbetra.wallet.integration.api.WalletSolutionApi

/**
 * Dagger exposes the properties of CheckoutSolutionComponentDependencies as bindings, alongside
 * the checkout, BDUI and customer-info modules.
 */
@ScreenScope
@Component(
    modules = [
        CheckoutSolutionModule::class,
        CheckoutBduiModule::class,
        CustomerInfoDataModule::class
    ],
    dependencies = [
        CheckoutSolutionComponentDependencies::class
    ]
)
internal interface CheckoutSolutionComponent {

    val inputStream: MutableSharedFlow<CheckoutSolutionInput>
    val solutionFactory: CheckoutSolutionFactory
    val viewModel: CheckoutSolutionViewModel

    /**
     * Fills the activity's injectable members from this graph.
     */
    fun inject(activity: CheckoutSolutionActivity)

    companion object {
        // Both the bound Context and the dependency builder receive context.applicationContext
        // rather than the passed context. Each call creates a new component with fresh
        // screen-scoped instances.
        fun create(
            context: Context,
            offerPackParams: OfferPackParams,
            userWaySearchId: String,
            mtpConfig: MtpConfig?,
            walletSolutionApi: WalletSolutionApi
        ): CheckoutSolutionComponent =
            DaggerCheckoutSolutionComponent.factory().create(
                context = context.applicationContext,
                offerPackParams = offerPackParams,
                mtpConfig = mtpConfig,
                dependencies = buildDependencies(
                    applicationContext = context.applicationContext,
                    userWaySearchId = userWaySearchId,
                    offerPackParams = offerPackParams,
                    walletSolutionApi = walletSolutionApi
                )
            )

        // Collects every external service in one place so the component depends on one object
        // instead of on several application-level components.
        private fun buildDependencies(
            applicationContext: Context,
            userWaySearchId: String,
            offerPackParams: OfferPackParams,
            walletSolutionApi: WalletSolutionApi
        ): CheckoutSolutionComponentDependencies {
            val tutuCoreComponent = applicationContext.getTutuCoreComponent()
            val checkoutDependencies = applicationContext.checkoutDependencies
            val promocodeApi = applicationContext.promocodeApi
            // Builds a fresh saved-voyagers graph on every call, keyed to the offer source for
            // analytics.
            val savedVoyagersProvider = buildSavedVoyagersProvider(
                tutuCoreComponent,
                offerPackParams.source
            )
            // The feature-flag provider is wrapped so the offer parameters and promo-code flags
            // can affect the application's flags. The search ID from the user way is wrapped in
            // SearchIdProviderImpl. Both the default HTTP client and the client factory are
            // passed, so the component can use the ready client or make its own.
            return CheckoutSolutionComponentDependencies(
                serverConfig = tutuCoreComponent.serverConfig,
                configStorage = tutuCoreComponent.configStorage,
                authService = tutuCoreComponent.authService,
                localeProvider = tutuCoreComponent.localeProvider,
                authDataProvider = tutuCoreComponent.authDataProvider,
                savedVoyagersProvider = savedVoyagersProvider,
                serverTypeProvider = tutuCoreComponent.serverTypeProvider,
                buildTypeProvider = checkoutDependencies.buildTypeProvider,
                featureFlagProvider = CheckoutFeatureFlagProviderDecorator(
                    checkoutSolutionFeatureFlagProvider = checkoutDependencies.featureFlagProvider,
                    offerPackParams = offerPackParams,
                    promoCodeFeatureFlagProvider = promocodeApi.promoCodeFeatureFlagProvider
                ),
                analytics = tutuCoreComponent.analytics,
                searchIdProvider = SearchIdProviderImpl(userWaySearchId),
                okHttpClient = tutuCoreComponent.okHttpClientFactory.defaultClient(),
                abCampaignsManager = tutuCoreComponent.solutionAbCampaignsManager,
                userUuidCache = tutuCoreComponent.userUuidCache,
                systemSettingsManager = tutuCoreComponent.systemSettingsManager,
                promoCodeAnalytics = promocodeApi.promoCodeAnalytics,
                okHttpClientFactory = tutuCoreComponent.okHttpClientFactory,
                walletSolutionFactory = walletSolutionApi.factory,
                walletSolutionIO = walletSolutionApi.io
            )
        }

        // Fills CheckoutSavedVoyagersDependencies from the core component and returns only the
        // provider, discarding the temporary component.
        private fun buildSavedVoyagersProvider(
            tutuCoreComponent: TutuCoreComponent,
            offerPackSource: OfferPackParams.Source
        ): SavedVoyagersProvider {
            val dependencies = CheckoutSavedVoyagersDependencies(
                context = tutuCoreComponent.appContext,
                serverConfig = tutuCoreComponent.serverConfig,
                authService = tutuCoreComponent.authService,
                okHttpClientFactory = tutuCoreComponent.okHttpClientFactory,
                installTokenServiceFactory = tutuCoreComponent.installTokenServiceFactory
            )
            return CheckoutSavedVoyagersComponent
                .create(dependencies, offerPackSource)
                .savedVoyagersProvider
        }
    }

    /**
     * Context, offer parameters and the nullable MTP config become injectable instances. The
     * dependencies object is a component dependency, not an instance binding.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance
            context: Context,
            @BindsInstance
            offerPackParams: OfferPackParams,
            @BindsInstance
            mtpConfig: MtpConfig?,
            dependencies: CheckoutSolutionComponentDependencies
        ): CheckoutSolutionComponent
    }
}
