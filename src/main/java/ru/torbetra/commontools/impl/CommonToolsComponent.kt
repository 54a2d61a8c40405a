/*
 * Singleton Dagger component that builds the shared tools from CommonToolsModule, taking the app
 * context through CommonToolsDependencies.
 */
package ru.torbetra.commontools.impl

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.commontools.api.CommonToolsApi

@Singleton
@Component(
    modules = [CommonToolsModule::class],
    dependencies = [CommonToolsDependencies::class]
)
interface CommonToolsComponent : CommonToolsApi
