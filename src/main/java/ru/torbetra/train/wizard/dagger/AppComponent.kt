/*
 * Declares the app-wide Dagger graph: it joins the bindings from the listed modules with the
 * getters of three dependency objects passed in at creation, and re-exposes a chosen set of them
 * as provision properties. Components that take this one as a dependency, such as the
 * main-activity component built in TrainAppInjector, can reach only the bindings listed here. The
 * inject methods fill @Inject members of objects that Dagger does not construct itself. An
 * instance can be made only through the nested factory, which needs all three dependencies at
 * once.
 */
package ru.torbetra.train.wizard.dagger

import android.content.Context

import androidx.work.WorkerFactory

import dagger.Component

import javax.inject.Singleton

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.app_stores_services_api.domain.PushInteractor
import ru.torbetra.appconfig.api.domain.AppConfigurator
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.common_app_stores_services.CommonAppStoresServicesInitializer
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.commontools.api.system.SystemEnvironment
import ru.torbetra.core.currency.CurrencyService
import ru.torbetra.core.data.api.corona.CoronaApi
import ru.torbetra.core.data.api.user.UserService
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.customer_info.di.CustomerInfoModule
import ru.torbetra.customer_info.domain.WizardCustomerInteractor
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.links.di.MonoTrainLinksComponent
import ru.torbetra.links.parsers.LinkParser
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.InstallTokenServiceFactory
import ru.torbetra.network.api.token.InstallationTokenProxyFactory
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.core.model.storage.TemporaryDataStorage
import ru.torbetra.train.core.utils.DateTimeUtils
import ru.torbetra.train.core.utils.RxSchedulers
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.dagger.module.AppModule
import ru.torbetra.train.wizard.dagger.module.ModelModule
import ru.torbetra.train.wizard.dagger.module.PriceModule
import ru.torbetra.train.wizard.dagger.module.SchedulerModule
import ru.torbetra.train.wizard.dagger.module.ServerDataSynchronizatorModule
import ru.torbetra.train.wizard.dagger.module.StorageModule
import ru.torbetra.train.wizard.dagger.module.UtilsModule
import ru.torbetra.train.wizard.dagger.module.tutu.TutuServiceModule
import ru.torbetra.train.wizard.domain.main.price.TrainPriceInteractor
import ru.torbetra.train.wizard.model.server.ServerDataSynchronizator
import ru.torbetra.train.wizard.model.server.TutuServiceHolder
import ru.torbetra.train.wizard.model.system.SystemSettings
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator
import ru.torbetra.train.wizard.mvp.main.search.station.StationRepository
import ru.torbetra.train.wizard.ui.main.order.common.CarImageLoaderHelper
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarInfoViewHolder
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeView
import ru.torbetra.train.wizard.ui.main.search.calendar.MonthBodyViewHolder
import ru.torbetra.train.wizard.ui.main.search.progress.MainScreenProgressFragment

@Singleton
@Component(
    dependencies = [
        TutuCoreComponent::class,
        PushDependencies::class,
        MonoTrainLinksComponent::class,
    ],
    modules = [
        AppModule::class,
        StorageModule::class,
        SchedulerModule::class,
        ModelModule::class,
        TutuServiceModule::class,
        UtilsModule::class,
        ServerDataSynchronizatorModule::class,
        PriceModule::class,
        CustomerInfoModule::class,
    ])
/**
 * Every type that the properties and inject methods below need must be provided by a module or a
 * dependency getter, or Dagger fails at compile time rather than at runtime.
 */
interface AppComponent {

    /**
     * Each property is a provision method: reading it asks the graph for that type, so a scoped
     * binding returns its shared instance, while an unscoped one may return a new object on each
     * read.
     */
    val context: Context
    val authDataProvider: AuthDataProvider
    val analytics: Analytics
    val systemEnvironment: SystemEnvironment
    /**
     * This type is fully qualified because an unrelated type with the same simple name is exposed
     * further down, and the two are separate bindings.
     */
    val resourceManager: ru.torbetra.train.core.utils.ResourceManager
    val rxScheduler: RxSchedulers
    val prefs: Prefs
    val tutuService: TutuServiceHolder
    val stationRepository: StationRepository
    val serverDataSynchronizator: ServerDataSynchronizator
    val authorizationManipulator: AuthorizationManipulator
    val temoraryDataStorage: TemporaryDataStorage
    val systemSettings: SystemSettings
    val currencyService: CurrencyService
    /**
     * This has the same simple name as resourceManager but a different type, so callers must pick
     * the property whose package matches their import.
     */
    val foundationResourceManager: ru.torbetra.foundation.solution.manager.ResourceManager
    /**
     * These push-related objects come from the getters of PushDependencies and are re-exposed for
     * components built on top of this one.
     */
    val commonAppStoresServicesInitializer: CommonAppStoresServicesInitializer
    val pushInteractor: PushInteractor
    val pushWorkerFactories: List<@JvmSuppressWildcards WorkerFactory>
    val pushPreferencesDataSource: PushPreferencesDataSource
    val dispatchersProvider: DispatchersProvider
    val trainService: TrainService
    val coronaApi: CoronaApi
    val configStorage: ConfigStorage
    val trainPriceInteractor: TrainPriceInteractor
    val wizardCustomerInteractor: WizardCustomerInteractor
    val localeProvider: LocaleProvider
    val localeService: LocaleService
    val dateTimeUtils: DateTimeUtils
    val userService: UserService
    val userUuidCache: UserUuidCache
    val serverTypeProvider: FoundationServerTypeProvider
    val serverConfig: ServerConfig
    val authService: AuthService
    val textUtils: TextUtils
    val okHttpClientFactory: OkHttpClientFactory
    val installTokenService: InstallTokenService
    val installTokenServiceFactory: InstallTokenServiceFactory
    val installationTokenProxyFactory: InstallationTokenProxyFactory
    val applicationInfoProvider: ApplicationInfoProvider
    val linkParser: LinkParser
    val appConfigurator: AppConfigurator
    val abCampaignsManager: AbCampaignsManager

    fun inject(fragment: MainScreenProgressFragment)
    fun inject(carInfoViewHolder: CarInfoViewHolder)
    fun inject(carSchemeView: CarSchemeView)
    fun inject(view: MonthBodyViewHolder)
    fun inject(helper: CarImageLoaderHelper)

    @Component.Factory
    interface Factory {
        // Dagger generates this as DaggerAppComponent.factory(). The parameters must match the
        // dependencies declared in @Component, and a mismatch is reported at build time.
        fun create(
            tutuCoreComponent: TutuCoreComponent,
            pushDependencies: PushDependencies,
            monoTrainLinksComponent: MonoTrainLinksComponent,
        ): AppComponent
    }
}
