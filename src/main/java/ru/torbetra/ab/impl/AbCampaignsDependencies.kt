/*
 * Plain holder passed to the Dagger component as a dependency. Each property becomes an injectable
 * binding, such as the Context used to build the databases and the ConfigStorage that supplies the
 * HTTP timeouts.
 */
package ru.torbetra.ab.impl

import android.content.Context
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

class AbCampaignsDependencies(
    val context: Context,
    val authService: AuthService,
    val serverConfig: ServerConfig,
    val configStorage: ConfigStorage,
    val userUuidCache: UserUuidCache,
    val applicationInfoProvider: ApplicationInfoProvider,
    val okHttpClientFactory: OkHttpClientFactory
)
