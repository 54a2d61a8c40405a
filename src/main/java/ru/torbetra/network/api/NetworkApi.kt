/*
 * Gathers the auth, installation-token, HTTP client, server-setting, TutuId and web-view
 * dependencies that consumers obtain from one place. It defines no behaviour of its own, so every
 * value and its lifetime come from whichever class implements it.
 */
package ru.torbetra.network.api

import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.network.api.provider.WebViewUrlProvider
import ru.torbetra.network.api.token.InstallTokenServiceFactory
import ru.torbetra.network.api.token.InstallationTokenProxyFactory
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

/**
 * Every member is a read-only val with no default, so an implementation must supply all ten
 * properties before the interface can be used.
 */
interface NetworkApi {
    val authDataProvider: AuthDataProvider

    val authService: AuthService

    val globalAuthStateFlowProvider: GlobalAuthStateFlowProvider

    val installTokenServiceFactory: InstallTokenServiceFactory

    val installationTokenProxyFactory: InstallationTokenProxyFactory

    val okHttpClientFactory: OkHttpClientFactory

    val serverConfig: ServerConfig

    val serverTypeProvider: FoundationServerTypeProvider

    val tutuIdCoreApi: TutuIdCoreApi

    val webViewUrlProvider: WebViewUrlProvider
}
