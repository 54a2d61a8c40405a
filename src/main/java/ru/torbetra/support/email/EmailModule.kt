/*
 * Returns the router given at construction, and builds the repository and installation-token proxy
 * once per component. The proxy comes from the host factory and the host OkHttp client.
 */
package ru.torbetra.support.email

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.token.InstallationTokenProxy
import ru.torbetra.network.api.token.InstallationTokenProxyFactory
import ru.torbetra.support.core.EmailApi
import ru.torbetra.support.core.OpdApi

@Module
class EmailModule(private val router: EmailRouter) {

    @HostScope
    @Provides
    fun provideRouter(): EmailRouter = router

    @HostScope
    @Provides
    fun provideRepository(
        api: EmailApi,
        opdApi: OpdApi,
        installationTokenProxy: InstallationTokenProxy,
        config: EmailActivityConfig,
        authService: AuthService
    ): EmailRepo = EmailRepoImpl(api, opdApi, installationTokenProxy, config, authService)

    @HostScope
    @Provides
    fun provideInstallationTokenProxy(
        factory: InstallationTokenProxyFactory,
        okHttpClient: OkHttpClient
    ): InstallationTokenProxy = factory.create(okHttpClient)
}
