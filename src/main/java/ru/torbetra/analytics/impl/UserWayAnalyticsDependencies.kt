/*
 * Carries the server config and HTTP client factory into UserWayAnalyticsComponent as its only
 * inputs.
 */
package ru.torbetra.analytics.impl

import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

class UserWayAnalyticsDependencies(
    val serverConfig: ServerConfig,
    val okHttpClientFactory: OkHttpClientFactory,
)
