/*
 * Creates the Dagger component once, caches it, and returns it as AppConfigApi.
 */
package ru.torbetra.appconfig.impl

import ru.torbetra.appconfig.api.AppConfigApi

/** Фабрика, инкапсулирующая вспомогательные методы для инициализации Dagger. */
object AppConfigApiFactory {

    private var component: AppConfigComponent? = null

    /**
     * Later calls return the cached component and ignore the dependencies passed in.
     */
    fun initAndGet(dependencies: AppConfigDependencies): AppConfigApi {
        return component ?: run {
            DaggerAppConfigComponent.factory().create(dependencies)
                .also { component = it }
        }
    }
}
