/*
 * Exposes the shared APIs and core components. Holder keeps them in lateinit properties that
 * CommonAppComponentsInitializer fills, so reading one before that throws
 * UninitializedPropertyAccessException.
 */
package ru.torbetra.app.di

import ru.torbetra.analytics.api.AnalyticsApi
import ru.torbetra.commontools.api.CommonToolsApi
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.core.di.TutuCoreComponentProvider
import ru.torbetra.core.di.TutuIdCoreApiProvider
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

interface CommonAppComponentsProvider: TutuIdCoreApiProvider, TutuCoreComponentProvider {

    abstract class Holder : CommonAppComponentsProvider {
        lateinit var analyticsApi: AnalyticsApi
        lateinit var commonToolsApi: CommonToolsApi
        override lateinit var tutuCoreComponent: TutuCoreComponent
        override lateinit var tutuIdCoreApi: TutuIdCoreApi
    }
}
