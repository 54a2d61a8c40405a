/*
 * Builds an InstallationTokenProxyImpl around an OkHttp client supplied by the caller. Each create
 * call builds a new Retrofit instance against the current user-server URL, with RxJava 2 and
 * default Gson, and creates the InstallationToken.Api from it. That API and the injected
 * AuthService go to the proxy.
 */
package ru.torbetra.network.impl.token

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.token.InstallationTokenProxy
import ru.torbetra.network.api.token.InstallationTokenProxyFactory
import ru.torbetra.network.impl.auth.InstallationTokenProxyImpl

class InstallationTokenProxyFactoryImpl @Inject constructor(
    private val authService: AuthService,
    private val serverConfig: ServerConfig
) : InstallationTokenProxyFactory {
    override fun create(okHttpClient: OkHttpClient): InstallationTokenProxy {
        return InstallationTokenProxyImpl(
            api = Retrofit.Builder()
                .baseUrl(serverConfig.currentUserServerUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(InstallationToken.Api::class.java),
            authService = authService
        )
    }
}
