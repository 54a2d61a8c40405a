/*
 * Sets up the process-wide state of the train app: date-time support, dependency components,
 * WorkManager worker factories, analytics and funnel plugins, map keys and push handling. onCreate
 * runs a fixed order. The first steps run in every process; everything after the main-process
 * check runs only in the main process, and part of it depends on components built by
 * appComponentsInitializer.initialize(). The overridden component properties never store anything
 * and read the shared componentsHolder on each access. The locale is forced to defaultLocale at
 * startup and again on every configuration change.
 */
package ru.torbetra.trainapp

import android.app.Application
import android.content.Context
import android.os.LocaleList

import androidx.work.Configuration

import com.arellomobile.mvp.RegisterMoxyReflectorPackages
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.yandex.mapkit.MapKitFactory
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.yandex.metrica.push.YandexMetricaPush

import io.reactivex.Completable

import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.MapPlugin
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.analytics.api.telemetry.train.addTrainTelemetryCrashMetricSender
import ru.torbetra.analytics.api.telemetry.train.TrainTelemetryCrashMetricSender
import ru.torbetra.app.initializer.InitializableApplication
import ru.torbetra.app.workmanager.addWorkManagerFactories
import ru.torbetra.app.workmanager.defaultWorkManagerConfiguration
import ru.torbetra.app_stores_services_api.utils.PushError
import ru.torbetra.checkout.integration.di.CheckoutDependencies
import ru.torbetra.common_app_stores_services.di.CommonAppStoresServices
import ru.torbetra.common_app_stores_services.tracker.MindboxApiFunnelTrackerPlugin
import ru.torbetra.common_app_stores_services.tracker.MindboxFunnelTrackerPlugin
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.system.ProcessUtils
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.core.ext.appVersion
import ru.torbetra.feed.integration.di.feed.FeedSolutionHostDependencies
import ru.torbetra.inappupdate.di.InAppUpdates
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.promo_code.di.PromocodeApi
import ru.torbetra.train.wizard.dagger.MainActivityComponent
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_ui.datasource.VkAppIdProvider
import ru.torbetra.userspace.integration.di.UserSpaceSolutionSharedApi
import ru.torbetra.wallet.core.WalletCoreApi
import ru.torbetra.wallet.integration.di.TutuWalletInteropDependencies
import timber.log.Timber

/**
 * ApplicationInfoProvider is implemented by delegating to one TrainAppApplicationInfoProvider
 * instance, created when the class is constructed.
 */
@RegisterMoxyReflectorPackages("ru.torbetra.web", "ru.torbetra.bus.wizard")
class TrainApplication : Application(),
    TrainAppComponentsProvider,
    ApplicationInfoProvider by TrainAppApplicationInfoProvider(),
    VkAppIdProvider,
    InitializableApplication,
    Configuration.Provider {

    /**
     * Like the getters below, this reads componentsHolder on every access, so callers get whatever
     * the holder contains at that moment.
     */
    override val walletCoreApi: WalletCoreApi
        get() = componentsHolder.walletCoreApi

    override fun getPromocodeApi(): PromocodeApi = componentsHolder.getPromocodeApi()

    override val userSpaceSolutionSharedApi: UserSpaceSolutionSharedApi
        get() = componentsHolder.userSpaceSolutionSharedApi

    override val tutuWalletInteropDependencies: TutuWalletInteropDependencies
        get() = componentsHolder.tutuWalletInteropDependencies

    override val checkoutDependencies: CheckoutDependencies
        get() = componentsHolder.checkoutDependencies

    override val feedSolutionHostDependencies: FeedSolutionHostDependencies
        get() = componentsHolder.feedSolutionHostDependencies

    override val tutuCoreComponent: TutuCoreComponent
        get() = componentsHolder.tutuCoreComponent

    override val tutuIdCoreApi: TutuIdCoreApi
        get() = componentsHolder.tutuIdCoreApi

    companion object {

        /**
         * Forwards to TrainAppInjector, so the component's lifetime is managed there and not in
         * this class.
         */
        val mainActivityComponent: MainActivityComponent
            get() = TrainAppInjector.mainActivityComponent


        fun clearMainActivityComponent() {
            TrainAppInjector.clearMainScreenComponent()
        }
    }

    /**
     * This points to the shared Holder rather than to state owned by this instance.
     */
    private val componentsHolder = TrainAppComponentsInitializer.Holder

    private val defaultLocale = Locale("ru")

    /**
     * This is created in the constructor, which runs before attachBaseContext. attachBaseContext
     * relies on it being there already.
     */
    private val appComponentsInitializer = TrainAppComponentsInitializer(this)

    override val isCompletelyInitialized: Boolean
        get() =
            appComponentsInitializer.features.isCompletelyInitialized

    override val isInitializationInProgress: Boolean
        get() =
            appComponentsInitializer.features.isInitializationInProgress

    /**
     * The initializer sees the base context before the framework stores it via super.
     */
    override fun attachBaseContext(base: Context) {
        appComponentsInitializer.attachBaseContext(base)
        super.attachBaseContext(base)
    }

    override fun provideVkAppId(): String = getString(R.string.vk_app_id)

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        AndroidThreeTen.init(this)
        appComponentsInitializer.initialize()
        updateWorkManagerConfiguration()
        // Secondary processes stop here, after the steps that every process needs.
        if (!with(ProcessUtils) { applicationContext.isMainProcess() }) {
            return
        }
        // The locale is set before feature initialization, so resources loaded by features use the
        // forced locale.
        updateLocale(baseContext.resources.configuration)
        // initYandex reads tutuCoreComponent and CommonAppStoresServices, so it must come after
        // appComponentsInitializer.initialize().
        initYandex()
        initYandexMap()
        appComponentsInitializer.features.initialize()
        initInAppUpdates()
        initPushes()
        sendMindboxAnonymousId()

        // The flag is read once at startup. Turning it on later has no effect until the next
        // process start.
        if (TrainAppInjector.appComponent.configStorage.get().isTrainCrashTelemetryEnabled) {
            addTrainTelemetryCrashMetricSender(
                TrainTelemetryCrashMetricSender(
                    "mono",
                    applicationContext.appVersion()
                )
            )
        }
    }

    /**
     * Forwards the second initialization stage to the features initializer.
     */
    override fun postInitialize() {
        appComponentsInitializer.features.postInitialize()
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        // The forced locale is applied again here, so a system locale change does not reach the
        // app. super receives the modified copy.
        super.onConfigurationChanged(updateLocale(newConfig))
    }

    override val workManagerConfiguration: Configuration
        get() = defaultWorkManagerConfiguration()

    /**
     * This runs in every process, before the main-process check, so push workers can be created
     * wherever WorkManager runs them.
     */
    private fun updateWorkManagerConfiguration() {
        addWorkManagerFactories(
            TrainAppInjector.appComponent.pushWorkerFactories
        )
    }

    // Forces the application locale to Russian regardless of the system setting
    @Suppress("DEPRECATION")
    private fun updateLocale(config: android.content.res.Configuration): android.content.res.Configuration {
        Locale.setDefault(defaultLocale)
        // Working on a copy leaves the caller's configuration unchanged.
        val configuration = android.content.res.Configuration(config)
        configuration.locales = LocaleList(defaultLocale)
        val resources = baseContext.resources
        // Updating baseContext resources makes later string lookups use the forced locale. The
        // deprecated call is why the suppression is needed.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return configuration
    }


    private fun initYandex() {
        // Activation comes before auto-tracking and push init, which both use the activated
        // reporter.
        YandexMetrica
            .activate(
                this,
                YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
            )

        YandexMetrica.enableActivityAutoTracking(this)
        YandexMetricaPush.init(this)

        // Every Analytics event goes through this plugin. The product defaults to TRAIN when
        // addProductIfNeed adds one, and any exception is printed and swallowed so that reporting
        // never fails the caller.
        Analytics.addPlugin(
            object : MapPlugin() {
                override fun send(
                    event: String,
                    product: AnalyticProduct?,
                    params: Map<String, Any>
                ) {
                    try {
                        YandexMetrica.reportEvent(event, Analytics.addProductIfNeed(product, AnalyticProduct.TRAIN, params))
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        )

        // Both Mindbox plugins share the same pushPreferencesDataSource and mindboxFunnel, but
        // they are registered under different funnel types, so events are routed by type.
        FunnelTracker.addPlugin(
            MindboxFunnelTrackerPlugin(
                CommonAppStoresServices.requireApi().pushPreferencesDataSource,
                tutuCoreComponent.mindboxFunnel
            ), EventType.Funnel.Type.MINDBOX
        )

        FunnelTracker.addPlugin(
                MindboxApiFunnelTrackerPlugin(
                    CommonAppStoresServices.requireApi().mindboxConfigurationProvider,
                    CommonAppStoresServices.requireApi().pushPreferencesDataSource,
                    tutuCoreComponent.mindboxFunnel,
                ), EventType.Funnel.Type.MINDBOX_API
        )
    }

    /**
     * Builds the in-app updates component and lets it watch every activity of the process.
     */
    private fun initInAppUpdates() {
        val inAppUpdatesApi = InAppUpdates.getApi(
            InAppUpdates.Dependencies(
                context = this,
                analytics = tutuCoreComponent.analytics,
                abCampaignsManager = tutuCoreComponent.abCampaignsManager,
                appVersion = appVersion()
            )
        )
        registerActivityLifecycleCallbacks(inAppUpdatesApi.inAppUpdatesActivityLifecycleCallbacksAdapter)
    }

    private fun initYandexMap() {
        // The key has to be set before any map view or MapKit use.
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
    }

    private fun sendMindboxAnonymousId() {
        // This is called after initPushes, so Mindbox has already been initialized when the
        // anonymous id is sent.
        tutuCoreComponent.mindboxFunnel.sendAnonymousId()
    }

    private fun initPushes() {
        // Mindbox is initialized before the push tokens.
        TrainAppInjector
            .appComponent
            .commonAppStoresServicesInitializer
            .initMindbox()
        TrainAppInjector
            .appComponent
            .commonAppStoresServicesInitializer
            .initPushTokens()

        // Re-send the push token whenever the authorization state changes
        GlobalScope.launch(tutuCoreComponent.dispatchersProvider.io) {
            // The collector runs on the io dispatcher in GlobalScope and lives as long as the
            // process.
            tutuCoreComponent.globalAuthStateFlowProvider
                .authorizationStateChangedFlow
                .collect {
                    TrainAppInjector
                        .appComponent
                        .pushInteractor
                        .sendPushToken()
                        .onErrorResumeNext {
                            Timber.d(PushError.SendPush(it))
                            // Because of await, the next authorization change is handled only
                            // after the current send has finished.
                            Completable.complete()
                        }
                        .await()
                }
        }
    }
}
