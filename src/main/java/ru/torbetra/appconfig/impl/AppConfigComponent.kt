/*
 * Exposes AppConfigApi as a Dagger component, building singletons from AppConfigModule with
 * objects taken from AppConfigDependencies.
 */
package ru.torbetra.appconfig.impl

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.appconfig.api.AppConfigApi

@Singleton
@Component(dependencies = [AppConfigDependencies::class], modules = [AppConfigModule::class])
internal interface AppConfigComponent : AppConfigApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: AppConfigDependencies): AppConfigComponent
    }
}
