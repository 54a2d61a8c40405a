/*
 * Declares what the host app must supply for the module to be built; PushServiceDependenciesImpl
 * reads appContext, getChatRunningUseCase and pushHandlerActivityClass from it on every access.
 */
package ru.torbetra.common_app_stores_services.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import ru.torbetra.app_stores_services_api.domain.GetChatRunningUseCase
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.manager.ResourceManager
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallTokenServiceFactory
import ru.torbetra.network.api.token.InstallationTokenProxyFactory

interface CommonAppStoresServicesDependencies {
    val appContext: Context
    val userUuidCache: UserUuidCache
    val okHttpClientFactory: OkHttpClientFactory
    val installTokenServiceFactory: InstallTokenServiceFactory
    val installationTokenProxyFactory: InstallationTokenProxyFactory
    val applicationInfoProvider: ApplicationInfoProvider
    val resourceManager: ResourceManager
    val authService: AuthService
    val getChatRunningUseCase: GetChatRunningUseCase
    /**
     * Any AppCompatActivity subclass is accepted; the class itself is passed on as
     * PushServiceDependencies.pushHandlerActivityClass.
     */
    val pushHandlerActivityClass: Class<out AppCompatActivity>
    val serverConfig: ServerConfig
}
