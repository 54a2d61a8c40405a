/*
 * Dagger component that builds the avia core graph from its three modules plus the bindings
 * exported by TutuCoreComponent. It exposes the API service, app settings and request facade to
 * code that depends on it; an instance of TutuCoreComponent must be supplied when the component is
 * built.
 */
package ru.torbetra.avia.core.di

import dagger.Component
import ru.torbetra.avia.core.data.network.ApiService
import ru.torbetra.avia.core.data.network.RequestFacade
import ru.torbetra.avia.core.data.storages.AppSettings
import ru.torbetra.avia.core.di.modules.AviaCoreModule
import ru.torbetra.avia.core.di.modules.MappersModule
import ru.torbetra.avia.core.di.modules.NetworkModule
import ru.torbetra.core.di.TutuCoreComponent

@Component(
    dependencies = [TutuCoreComponent::class],
    modules = [
        AviaCoreModule::class,
        NetworkModule::class,
        MappersModule::class
    ]
)
interface AviaCoreComponent {
    fun getApiService(): ApiService
    fun getAppSettings(): AppSettings
    fun getRequestFacade(): RequestFacade
}
