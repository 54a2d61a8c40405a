/*
 * Wires push handling and notifications into Dagger. Interfaces are bound to their
 * implementations, and the companion provides objects that need construction logic, such as the
 * Room DAO, the DataStore-backed preferences, NotificationManagerCompat and the icon provider.
 * Everything is @Singleton, so each object is created once per component and shared. The last
 * provider gathers these instances into one CommonAppStoresServicesApi. Types with no binding
 * here, such as PushServiceRepo or MindboxConfigurationProvider, must be bound in the same
 * component, or Dagger fails at compile time.
 */
package ru.torbetra.common_app_stores_services.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.work.WorkerFactory
import cloud.mindbox.mobile_sdk.Mindbox
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService
import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.app_stores_services_api.data.PushServiceRepo
import ru.torbetra.app_stores_services_api.data.PushTokenRepo
import ru.torbetra.app_stores_services_api.data.db.NotificationsDao
import ru.torbetra.app_stores_services_api.data.parser.PushParser
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.app_stores_services_api.data.push.PushTokenStorage
import ru.torbetra.app_stores_services_api.delegate.PushNotificationIconProvider
import ru.torbetra.app_stores_services_api.domain.AppStorePushTokenUpdater
import ru.torbetra.app_stores_services_api.domain.PushInteractor
import ru.torbetra.app_stores_services_api.provider.InstallReferrerInfoProvider
import ru.torbetra.common_app_stores_services.CommonAppStoresServicesInitializer
import ru.torbetra.common_app_stores_services.data.NotificationsRepo
import ru.torbetra.common_app_stores_services.data.NotificationsRepoImpl
import ru.torbetra.common_app_stores_services.data.mappers.NotificationMapper
import ru.torbetra.common_app_stores_services.data.mappers.NotificationMapperImpl
import ru.torbetra.common_app_stores_services.data.notification.NotificationChannelDelegate
import ru.torbetra.common_app_stores_services.data.parser.PushDataParser
import ru.torbetra.common_app_stores_services.db.NotificationsDatabase
import ru.torbetra.common_app_stores_services.domain.PushInteractorImpl
import ru.torbetra.common_app_stores_services.worker.PushWorkerFactory
import ru.torbetra.common_app_stores_services.worker.mindbox.MindboxConfigurationProvider
import ru.torbetra.common_app_stores_services.worker.notification.PttPushNotificationIconProviderImpl
import ru.torbetra.common_app_stores_services.worker.notification.TrainPushNotificationIconProviderImpl
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl

@Module
internal interface NotificationsModule {

    @Binds
    @Singleton
    fun bindPushInteractor(impl: PushInteractorImpl): PushInteractor

    @Binds
    @Singleton
    fun bindMapper(impl: NotificationMapperImpl): NotificationMapper

    @Binds
    @Singleton
    fun bindRepo(impl: NotificationsRepoImpl): NotificationsRepo

    @Binds
    @Singleton
    fun bindPushParser(impl: PushDataParser): PushParser

    /**
     * This is the only unqualified WorkerFactory binding, so provideWorkerFactories receives a
     * PushWorkerFactory under that type.
     */
    @Binds
    @Singleton
    fun bindPushWorkerFactory(impl: PushWorkerFactory): WorkerFactory

    companion object {
        /**
         * The preferencesDataStore delegate creates the DataStore on first access and returns that
         * same instance afterwards; declaring it once keeps a single DataStore per file name in
         * the process, which DataStore requires.
         */
        private val Context.dataSource: DataStore<Preferences> by preferencesDataStore(
            name = "pushes_data_source",
        )

        @Provides
        @Singleton
        fun provideCommonAppStoresServicesInitializer(
            appContext: Context,
            tokenUpdaters: List<@JvmSuppressWildcards AppStorePushTokenUpdater>,
            mindboxPushServices: List<@JvmSuppressWildcards MindboxPushService>,
            mindboxConfigurationProvider: MindboxConfigurationProvider,
            pushPreferencesDataSource: PushPreferencesDataSource,
        ): CommonAppStoresServicesInitializer {
            // Arguments are passed by name, so reordering the constructor's parameters cannot swap
            // the two lists.
            return CommonAppStoresServicesInitializer(
                appContext = appContext,
                tokenUpdaters = tokenUpdaters,
                mindboxPushServices = mindboxPushServices,
                mindboxConfigurationProvider = mindboxConfigurationProvider,
                pushPreferencesDataSource = pushPreferencesDataSource,
            )
        }

        @Provides
        @Singleton
        fun provideNotificationManager(context: Context): NotificationManagerCompat =
            NotificationManagerCompat.from(context)

        @Provides
        @Singleton
        fun provideWorkerFactories(
            pushWorkerFactory: WorkerFactory,
        ): List<@JvmSuppressWildcards WorkerFactory> {
            // The order is fixed: the module's own factory comes first, then Mindbox's, and
            // whatever consumes the list receives them in that order.
            return listOf(pushWorkerFactory, Mindbox.getMindboxWorkerFactory())
        }

        @Provides
        @Singleton
        fun provideNotificationChannelDelegate(
            notificationManager: NotificationManagerCompat,
        ): NotificationChannelDelegate {
            return NotificationChannelDelegate(
                notificationManager = notificationManager,
            )
        }

        @Provides
        @Singleton
        fun provideSuspendDao(context: Context): NotificationsDao =
            NotificationsDatabase.build(context).notificationsSuspendDao()

        /**
         * PreferencesDataSourceImpl reads and writes the pushes_data_source DataStore declared
         * above.
         */
        @Provides
        @Singleton
        fun providePreferencesDataSource(
            context: Context,
        ): PreferencesDataSource = PreferencesDataSourceImpl(
            dataStore = context.dataSource,
        )

        /**
         * One shared Gson with default settings serves every consumer in the component.
         */
        @Provides
        @Singleton
        fun provideGson(): Gson = Gson()

        /**
         * For example, isMonoTrain true yields TrainPushNotificationIconProviderImpl and false
         * yields PttPushNotificationIconProviderImpl; the choice is made once, since the result is
         * a singleton.
         */
        @Provides
        @Singleton
        fun providePushNotificationIconProvider(
            applicationInfoProvider: ApplicationInfoProvider,
        ): PushNotificationIconProvider = if (applicationInfoProvider.isMonoTrain) {
            TrainPushNotificationIconProviderImpl()
        } else {
            PttPushNotificationIconProviderImpl()
        }

        @Provides
        @Singleton
        fun provideCommonAppStoresServicesApi(
            commonAppStoresServicesInitializer: CommonAppStoresServicesInitializer,
            pushWorkerFactories: @JvmSuppressWildcards List<WorkerFactory>,
            notificationsRepo: NotificationsRepo,
            notificationsDao: NotificationsDao,
            mindboxConfigurationProvider: MindboxConfigurationProvider,
            pushTokenUpdaters: @JvmSuppressWildcards List<AppStorePushTokenUpdater>,
            pushServiceRepo: PushServiceRepo,
            pushTokenRepo: PushTokenRepo,
            pushTokenStorage: PushTokenStorage,
            pushPreferencesDataSource: PushPreferencesDataSource,
            pushInteractor: PushInteractor,
            pushParser: PushParser,
            installReferrerInfoProvider: InstallReferrerInfoProvider,
            pushNotificationIconProvider: PushNotificationIconProvider,
        ): CommonAppStoresServicesApi {
            // The properties are initialized from the injected arguments when the object is
            // created, so each later read returns that same singleton rather than a fresh lookup.
            return object : CommonAppStoresServicesApi {
                override val servicesInitializer: CommonAppStoresServicesInitializer =
                    commonAppStoresServicesInitializer
                override val pushWorkerFactories: List<WorkerFactory> = pushWorkerFactories
                override val notificationsRepo = notificationsRepo
                override val notificationsDao = notificationsDao
                override val mindboxConfigurationProvider = mindboxConfigurationProvider
                override val pushTokenUpdaters: List<AppStorePushTokenUpdater> = pushTokenUpdaters
                override val pushServiceRepo = pushServiceRepo
                override val pushTokenRepo = pushTokenRepo
                override val pushTokenStorage = pushTokenStorage
                override val pushPreferencesDataSource = pushPreferencesDataSource
                override val pushInteractor = pushInteractor
                override val pushParser = pushParser
                override val installReferrerInfoProvider = installReferrerInfoProvider
                override val pushNotificationIconProvider = pushNotificationIconProvider
            }
        }
    }
}
