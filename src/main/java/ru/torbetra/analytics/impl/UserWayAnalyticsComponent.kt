/*
 * Singleton Dagger graph with no modules that re-exposes the server config and the HTTP client
 * factory taken from UserWayAnalyticsDependencies.
 */
package ru.torbetra.analytics.impl

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

@Component(
    dependencies = [UserWayAnalyticsDependencies::class]
)
@Singleton
internal interface UserWayAnalyticsComponent {

    val serverConfig: ServerConfig
    val okHttpClientFactory: OkHttpClientFactory

    @Component.Factory
    interface Factory {
        /**
         * Callers must pass the dependencies here, and both exposed values come straight from its
         * properties.
         */
        fun create(dependencies: UserWayAnalyticsDependencies): UserWayAnalyticsComponent
    }
}
