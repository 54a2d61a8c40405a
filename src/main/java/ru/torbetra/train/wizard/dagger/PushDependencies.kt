/*
 * Bundles the push-service objects into one plain class so the component can take it as a
 * dependency, with each public getter becoming a binding. TrainAppInjector fills it from
 * CommonAppStoresServicesApi.
 */
package ru.torbetra.train.wizard.dagger

import androidx.work.WorkerFactory

import ru.torbetra.app_stores_services_api.data.PushServiceRepo
import ru.torbetra.app_stores_services_api.data.PushTokenRepo
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource
import ru.torbetra.app_stores_services_api.domain.PushInteractor
import ru.torbetra.common_app_stores_services.CommonAppStoresServicesInitializer

class PushDependencies(
    val commonAppStoresServicesInitializer: CommonAppStoresServicesInitializer,
    val pushServiceRepo: PushServiceRepo,
    val pushTokenRepo: PushTokenRepo,
    val pushInteractor: PushInteractor,
    val pushWorkerFactories: List<@JvmSuppressWildcards WorkerFactory>,
    val pushPreferencesDataSource: PushPreferencesDataSource,
)
