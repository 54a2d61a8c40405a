/*
 * Lists what the module hands to the rest of the app once its Dagger graph is built: the
 * initializer, worker factories, notification storage, push token handling, parsing, preferences
 * and icon choice. NotificationsModule implements it with an anonymous object that fixes every
 * property to the instance Dagger injected, so each read returns the same object.
 */
package ru.torbetra.common_app_stores_services.di

import androidx.work.WorkerFactory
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
import ru.torbetra.common_app_stores_services.worker.mindbox.MindboxConfigurationProvider

interface CommonAppStoresServicesApi {
    val servicesInitializer: CommonAppStoresServicesInitializer
    /**
     * Holds this module's own WorkerFactory followed by Mindbox's, in that order.
     */
    val pushWorkerFactories: List<WorkerFactory>
    val notificationsRepo: NotificationsRepo
    val notificationsDao: NotificationsDao
    val mindboxConfigurationProvider: MindboxConfigurationProvider
    /**
     * Every AppStorePushTokenUpdater bound in the graph; the initializer receives the same list.
     */
    val pushTokenUpdaters: List<AppStorePushTokenUpdater>
    val pushServiceRepo: PushServiceRepo
    val pushTokenRepo: PushTokenRepo
    val pushTokenStorage: PushTokenStorage
    val pushPreferencesDataSource: PushPreferencesDataSource
    val pushInteractor: PushInteractor
    val pushParser: PushParser
    val installReferrerInfoProvider: InstallReferrerInfoProvider
    val pushNotificationIconProvider: PushNotificationIconProvider
}
