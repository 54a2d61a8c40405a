/*
 * The account core's graph, built from the host app's dependencies.
 */
package ru.torbetra.tutu_id_core.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [TutuIdCoreDependencies::class],
    modules = [TutuIdCoreModule::class, TutuIdAccountStoragesDependenciesModule::class],
)
interface TutuIdCoreComponent : TutuIdCoreApi
