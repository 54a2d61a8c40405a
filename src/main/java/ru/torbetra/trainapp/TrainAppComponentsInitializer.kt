/*
 * Builds and stores the train app's shared feature components once the common core component is
 * available. The companion Holder is the single place other code reads these components from.
 * initializeOtherComponents fills each lateinit field on Holder, then builds the app-stores
 * services API and hands it to TrainAppInjector. App features start from A/B campaigns and the app
 * config, with the config tagged "train_android".
 */
package ru.torbetra.trainapp

import android.content.Context
import ru.torbetra.app.di.CommonAppComponentsInitializer
import ru.torbetra.app.di.CommonAppComponentsProvider
import ru.torbetra.app.initializer.AppConfigInitializer
import ru.torbetra.app.initializer.AppFeaturesInitializer
import ru.torbetra.app.initializer.AppFeaturesInitializerApi
import ru.torbetra.checkout.integration.di.CheckoutDependencies
import ru.torbetra.common_app_stores_services.di.CommonAppStoresServices
import ru.torbetra.common_app_stores_services.di.CommonAppStoresServicesApi
import ru.torbetra.common_app_stores_services.di.CommonAppStoresServicesDependencies
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.feed.integration.di.feed.FeedSolutionHostDependencies
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.promo_code.di.PromocodeApi
import ru.torbetra.promo_code.di.PromocodeDependencies
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.trainapp.checkout.MonoTrainCheckoutSolutionFeatureFlagProvider
import ru.torbetra.trainapp.checkout.TrainCheckoutDependencies
import ru.torbetra.trainapp.dagger.component.FeedSearchParamsComponent
import ru.torbetra.trainapp.feed.dependencies.TrainFeedDeeplinkHandler
import ru.torbetra.trainapp.feed.dependencies.TrainFeedSolutionHostDependencies
import ru.torbetra.userspace.integration.di.UserSpaceSolutionSharedApi
import ru.torbetra.userspace.integration.di.UserSpaceSolutionSharedComponent
import ru.torbetra.wallet.core.WalletCoreApi
import ru.torbetra.wallet.integration.di.TutuWalletInteropDependencies
import ru.torbetra.wallet.integration.di.create
import ru.torbetra.wallet.solution.ui.auth.view.external.AuthScreenProviderIO
import androidx.appcompat.app.AppCompatActivity
import ru.torbetra.app_stores_services_api.domain.GetChatRunningUseCase
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallTokenServiceFactory
import ru.torbetra.network.api.token.InstallationTokenProxyFactory
import ru.torbetra.support.chat.presentation.ChatContainerDialogFragment
import ru.torbetra.trainapp.ui.main.MainActivity

/**
 * Passes its own companion Holder to the base class, so the components built here and the common
 * ones end up on the same object.
 */
class TrainAppComponentsInitializer(application: TrainApplication) : CommonAppComponentsInitializer(
    Holder, application
) {
    /**
     * Each field is lateinit, so reading one before initializeOtherComponents has set it throws
     * UninitializedPropertyAccessException.
     */
    companion object Holder : CommonAppComponentsProvider.Holder(), TrainAppComponentsProvider {
        private lateinit var promocodeApiInstance: PromocodeApi

        override fun getPromocodeApi(): PromocodeApi = promocodeApiInstance

        override lateinit var feedSolutionHostDependencies: FeedSolutionHostDependencies

        override lateinit var userSpaceSolutionSharedApi: UserSpaceSolutionSharedApi

        override lateinit var checkoutDependencies: CheckoutDependencies

        override lateinit var walletCoreApi: WalletCoreApi

        override lateinit var tutuWalletInteropDependencies: TutuWalletInteropDependencies
    }

    /**
     * nonEmptyListOf requires at least one initializer, and here it always has the two: A/B
     * campaigns and the app config.
     */
    override fun createAppFeaturesInitializer(api: AppFeaturesInitializerApi): AppFeaturesInitializer =
        api.customInitializer(
            nonEmptyListOf(
                api.abCampaignsInitializer,
                api.appConfigInitializer(AppConfigInitializer.Extras("train_android"))
            )
        )

    /**
     * Reads the core component throughout, so it must run only after that component is set.
     */
    override fun initializeOtherComponents() {
        // The promo code API gets its own default HTTP client from the core factory, along with
        // analytics and the server type.
        promocodeApiInstance = PromocodeApi.build(
            PromocodeDependencies(
                application,
                tutuCoreComponent.analytics,
                tutuCoreComponent.okHttpClientFactory.defaultClient(),
                tutuCoreComponent.serverTypeProvider
            )
        )

        // The user space API and the feed dependencies depend on nothing else here, so their place
        // in this sequence does not matter.
        userSpaceSolutionSharedApi = UserSpaceSolutionSharedComponent.create()

        feedSolutionHostDependencies = TrainFeedSolutionHostDependencies(
            feedDeeplinkHandler = TrainFeedDeeplinkHandler(),
            feedSearchParamsBuilder = FeedSearchParamsComponent.create().feedSearchParamsBuilder
        )

        // Checkout gets a train-specific feature flag provider and the build type from the core
        // component.
        checkoutDependencies = TrainCheckoutDependencies(
            featureFlagProvider = MonoTrainCheckoutSolutionFeatureFlagProvider(),
            buildTypeProvider = tutuCoreComponent.buildTypeProvider,
        )

        // The wallet API is created straight from the whole core component.
        walletCoreApi = WalletCoreApi.create(tutuCoreComponent)

        tutuWalletInteropDependencies = TutuWalletInteropDependencies(
            authScreenProviderIO = AuthScreenProviderIO(),
        )

        // Runs last, after every Holder field has been assigned, so the injector sees a complete
        // set of components.
        val commonAppStoresServices = initCommonAppStoresServicesApi(tutuCoreComponent = tutuCoreComponent)
        TrainAppInjector.initAppComponent(application, commonAppStoresServices)
    }

    /**
     * Every dependency below is a getter, so it is read from its source on each access rather than
     * copied once. Some getters go through Holder.tutuCoreComponent and others through the
     * parameter, which is the same object when called from initializeOtherComponents.
     */
    private fun initCommonAppStoresServicesApi(tutuCoreComponent: TutuCoreComponent): CommonAppStoresServicesApi {
        val dependencies = object : CommonAppStoresServicesDependencies {
            override val applicationInfoProvider: ApplicationInfoProvider
                get() = Holder.tutuCoreComponent.applicationInfoProvider

            override val serverConfig: ServerConfig
                get() = tutuCoreComponent.serverConfig

            override val appContext: Context
                get() = tutuCoreComponent.appContext

            override val installTokenServiceFactory: InstallTokenServiceFactory
                get() = Holder.tutuCoreComponent.installTokenServiceFactory

            override val userUuidCache: UserUuidCache
                get() = Holder.tutuCoreComponent.userUuidCache

            override val resourceManager: ResourceManager
                get() = tutuCoreComponent.resourceManager

            // Push notifications are routed to MainActivity.
            override val pushHandlerActivityClass: Class<out AppCompatActivity>
                get() = MainActivity::class.java

            // Each call builds a new use case whose check asks ChatContainerDialogFragment at that
            // moment whether the chat is active.
            override val getChatRunningUseCase: GetChatRunningUseCase
                get() = GetChatRunningUseCase { ChatContainerDialogFragment.isActive }

            override val authService: AuthService
                get() = tutuCoreComponent.authService

            override val installationTokenProxyFactory: InstallationTokenProxyFactory
                get() = tutuCoreComponent.installationTokenProxyFactory

            override val okHttpClientFactory: OkHttpClientFactory
                get() = tutuCoreComponent.okHttpClientFactory
        }

        // Both sets up the app-stores services and returns their API in one call.
        return CommonAppStoresServices.initAndGetApi(dependencies)
    }
}
