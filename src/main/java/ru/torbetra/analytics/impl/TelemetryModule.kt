/*
 * Builds the one TelemetryLibrary instance for the component by mapping the dependency Config into
 * the library's own Config and passing it, with context and an HTTP client, to
 * Telemetry.initialize.
 */
package ru.torbetra.analytics.impl

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebugOrQa
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.telemetry.Telemetry
import ru.torbetra.telemetry.TelemetryLibrary
import ru.torbetra.telemetry.domain.models.Config

@Module
internal class TelemetryModule {

    /**
     * Singleton scope means Telemetry.initialize runs at most once per component instance, on the
     * first request for TelemetryLibrary.
     */
    @Provides
    @Singleton
    fun provideTelemetry(
        context: Context,
        config: TelemetryDependencies.Config,
        okHttpClientFactory: OkHttpClientFactory,
        serverTypeProvider: FoundationServerTypeProvider,
        applicationInfoProvider: ApplicationInfoProvider,
    ): TelemetryLibrary {
        // Upload params take chunk size and idle period from the dependencies, and the third
        // argument is fixed at 3; the boolean is true for debug or QA builds.
        return Telemetry.initialize(
            Config(
                Config.UploadingParams(
                    config.chunkSize,
                    config.idlePeriod,
                    3,
                ),
                serverTypeProvider,
                BUILD_TYPE.isDebugOrQa,
                config.app,
                applicationInfoProvider.applicationVersion,
            ),
            object : Telemetry.Dependencies {
                override val appContext = context
                // The client is created once, when this object is built, and then handed to the
                // library.
                override val httpClient = okHttpClientFactory.create()
            },
        )
    }
}
