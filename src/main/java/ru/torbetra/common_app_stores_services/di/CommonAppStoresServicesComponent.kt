/*
 * Dagger component of the push, notification and install-referrer services of the app stores.
 */
package ru.torbetra.common_app_stores_services.di

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.common_app_stores_services.CommonAppStoresServicesModule

/**
 * Singleton scope ties scoped bindings to one component; CommonAppStoresServices keeps the first
 * it builds, so those bindings live for the process.
 */
@Singleton
@Component(
    modules = [
        CommonAppStoresServicesModule::class,
        NotificationsModule::class,
        PushServiceDataModule::class,
        PushTokenModule::class,
    ],
    dependencies = [
        CommonAppStoresServicesDependencies::class,
        CommonAppStoresServicesDependeciesInternal::class,
    ],
)
interface CommonAppStoresServicesComponent {
    /**
     * The whole public surface of the graph is reached through this one api.
     */
    val api: CommonAppStoresServicesApi

    @Component.Factory
    interface Factory {
        /**
         * Both dependency interfaces are passed at creation, and their members become bindings
         * inside the graph.
         */
        fun create(
            commonAppStoresServicesDependecies: CommonAppStoresServicesDependencies,
            commonAppStoresServicesDependeciesInternal: CommonAppStoresServicesDependeciesInternal,
        ): CommonAppStoresServicesComponent
    }
}
