/*
 * Dagger module supplying two Retrofit clients, EmailApi and OpdApi. Both share the injected
 * OkHttpClient but take their base URLs from different ServerTypeProvider properties.
 */
package ru.torbetra.support.core

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
class NetworkEmailModule {

    @Provides
    fun provideEmailApi(okHttpClient: OkHttpClient, serverTypeProvider: ServerTypeProvider): EmailApi {
        return createRetrofit(okHttpClient, serverTypeProvider.generalUrl, EmailApi::class.java)
    }

    @Provides
    fun provideOpdApi(okHttpClient: OkHttpClient, serverTypeProvider: ServerTypeProvider): OpdApi {
        // Requests from OpdApi resolve against userApiUrl, not the generalUrl used for EmailApi.
        return createRetrofit(okHttpClient, serverTypeProvider.userApiUrl, OpdApi::class.java)
    }

}
