/*
 * Holds what the telemetry graph needs from outside: Android context, HTTP client factory, server
 * type and app info providers, plus upload tuning in Config.
 */
package ru.torbetra.analytics.impl

import android.content.Context
import org.threeten.bp.Duration
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider

internal class TelemetryDependencies(
    val config: Config,
    val context: Context,
    val okHttpClientFactory: OkHttpClientFactory,
    val serverTypeProvider: FoundationServerTypeProvider,
    val applicationInfoProvider: ApplicationInfoProvider,
) {
    /**
     * TelemetryModule uses chunkSize and idlePeriod as the first two upload parameters and passes
     * app through unchanged.
     */
    internal class Config(
        val chunkSize: Int,
        val idlePeriod: Duration,
        val app: ru.torbetra.telemetry.domain.models.Config.Application,
    )
}
