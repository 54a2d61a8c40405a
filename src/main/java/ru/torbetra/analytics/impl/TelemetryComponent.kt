/*
 * Dagger singleton graph built from TelemetryDependencies through TelemetryModule; it exposes the
 * crash handler, the telemetry library and the TelemetryApi members to callers.
 */
package ru.torbetra.analytics.impl

import dagger.Component
import ru.torbetra.analytics.api.TelemetryApi
import ru.torbetra.analytics.impl.crashhandler.CustomCrashHandler
import ru.torbetra.telemetry.TelemetryLibrary
import javax.inject.Singleton

@Component(
    dependencies = [TelemetryDependencies::class],
    modules = [TelemetryModule::class],
)
@Singleton
internal interface TelemetryComponent : TelemetryApi {

    val crashHandler: CustomCrashHandler

    val telemetryLib: TelemetryLibrary

    @Component.Factory
    interface Factory {
        /**
         * The dependencies object is the only outside input, and its properties feed
         * TelemetryModule.
         */
        fun create(dependencies: TelemetryDependencies): TelemetryComponent
    }
}
