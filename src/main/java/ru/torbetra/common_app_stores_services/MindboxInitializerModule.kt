/*
 * Binds ReleaseMindboxConfigurationProvider as the MindboxConfigurationProvider the initializer
 * uses to configure Mindbox.
 */
package ru.torbetra.common_app_stores_services

import dagger.Binds
import ru.torbetra.common_app_stores_services.worker.mindbox.MindboxConfigurationProvider

@dagger.Module
interface MindboxInitializerModule {
    @Binds
    fun bindMindboxInitializer(impl: ReleaseMindboxConfigurationProvider): MindboxConfigurationProvider
}
