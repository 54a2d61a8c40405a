/*
 * Holds the process's app-store services. initAndGetApi builds the component once from the host's
 * dependencies, with the device's mobile services from CommonAppStores, and starts the push
 * services over it; requireApi throws until then.
 */
package ru.torbetra.common_app_stores_services.di

import ru.torbetra.app_stores_services_api.di.AppStoreServices
import ru.torbetra.common_app_stores.CommonAppStores
import ru.torbetra.common_app_stores.core.MobileServicesAvailability

object CommonAppStoresServices {

    private var component: CommonAppStoresServicesComponent? = null

    fun initAndGetApi(dependencies: CommonAppStoresServicesDependencies): CommonAppStoresServicesApi {
        component?.let { return it.api }
        val internalDependencies = object : CommonAppStoresServicesDependeciesInternal {
            override val mobileServices: MobileServicesAvailability =
                CommonAppStores.initAndGetApi(dependencies.appContext).mobileServicesAvailability
        }
        val newComponent = DaggerCommonAppStoresServicesComponent.factory().create(dependencies, internalDependencies)
        component = newComponent
        AppStoreServices.init(PushServiceDependenciesImpl(dependencies, newComponent.api))
        return newComponent.api
    }

    fun requireApi(): CommonAppStoresServicesApi = requireNotNull(component).api
}
