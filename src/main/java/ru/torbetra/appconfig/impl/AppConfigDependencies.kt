/*
 * Carries the objects supplied from outside the component, and Dagger reads its properties to
 * provide Context, ServerConfig, ApplicationInfoProvider and the network factories that
 * AppConfigModule needs.
 */
package ru.torbetra.appconfig.impl

import android.content.Context
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallTokenServiceFactory

class AppConfigDependencies(
    val context: Context,
    val authService: AuthService,
    val serverConfig: ServerConfig,
    val applicationInfoProvider: ApplicationInfoProvider,
    val okHttpClientFactory: OkHttpClientFactory,
    val installTokenServiceFactory: InstallTokenServiceFactory,
)
