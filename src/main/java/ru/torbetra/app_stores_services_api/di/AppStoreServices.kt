/*
 * Holds the process's push services component. init builds it once from the host's dependencies;
 * requireApi throws until then.
 */
package ru.torbetra.app_stores_services_api.di

object AppStoreServices {

    private var component: PushServicesComponent? = null

    fun init(dependencies: PushServiceDependencies): AppStoreServicesApi {
        return component?.api ?: run {
            component = DaggerPushServicesComponent.factory().create(dependencies)
            requireNotNull(component).api
        }
    }

    fun requireApi(): AppStoreServicesApi = requireNotNull(component).api
}
