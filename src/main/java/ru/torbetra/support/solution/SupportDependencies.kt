/*
 * Holds every external object the support solution needs and is passed to SupportComponent as its
 * component dependency. Dagger treats each public property's getter as a provision method, so any
 * value here can be injected anywhere inside the support graph. SupportComponent then exposes
 * several objects of these same types to callers outside the graph. The class keeps no state or
 * logic beyond these references.
 */
package ru.torbetra.support.solution

import android.content.Context

import okhttp3.OkHttpClient

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.manager.FileManager
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.network.api.token.InstallationTokenProxyFactory
import ru.torbetra.support.chat.domain.ChatNotificationsInteractor

/**
 * Every constructor parameter is required and non-null, so the caller must have all nineteen
 * objects ready before the support component can be created.
 */
class SupportDependencies(
    val analytics: Analytics,
    val context: Context,
    val proxyFactory: InstallationTokenProxyFactory,
    val httpClient: OkHttpClient,
    val chatNotificationsInteractor: ChatNotificationsInteractor,
    val authDataProvider: AuthDataProvider,
    val resourceManager: ResourceManager,
    val serverConfig: ServerConfig,
    val fileManager: FileManager,
    val localeProvider: LocaleProvider,
    val dispatchersProvider: DispatchersProvider,
    val authService: AuthService,
    val abCampaignsManager: AbCampaignsManager,
    val applicationInfoProvider: ApplicationInfoProvider,
    val solutionIO: SupportSolutionIO,
    val okHttpClientFactory: OkHttpClientFactory,
    val systemSettingsManager: SystemSettingsManager,
    val foundationServerTypeProvider: FoundationServerTypeProvider,
    val configStorage: ConfigStorage
)
