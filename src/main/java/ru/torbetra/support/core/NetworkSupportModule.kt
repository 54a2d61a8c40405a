/*
 * Dagger module providing SupportApi through createRetrofit, with its base URL taken from
 * ServerConfig.beeSenderSupportUrl.
 */
package ru.torbetra.support.core

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import ru.torbetra.network.api.config.ServerConfig

@Module
class NetworkSupportModule {
    @Provides
    fun provideApi(okHttpClient: OkHttpClient, serverConfig: ServerConfig): SupportApi {
        return createRetrofit(okHttpClient, serverConfig.beeSenderSupportUrl, SupportApi::class.java)
    }
}
