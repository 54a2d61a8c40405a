/*
 * Builds the wallet back end's API: JSON through kotlinx.serialization, on the wallet's own
 * client, against the wallet host of the current server.
 */
package ru.torbetra.wallet.core

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.wallet.core.data.api.WalletApi

@Module
internal class WalletCoreApiModule {

    @Provides
    @Singleton
    fun provideJson(): Json = Json {
        // Fields in the response that the wallet models lack are skipped instead of failing the
        // parse.
        ignoreUnknownKeys = true
        // When encoding, null properties are left out. When decoding, a missing field becomes null
        // for nullable properties.
        explicitNulls = false
        // A null for a non-nullable property, or an unknown enum value, is replaced by the
        // property's default when it has one.
        coerceInputValues = true
    }

    @Provides
    @Singleton
    fun provideConverterFactory(json: Json): Converter.Factory =
        json.asConverterFactory("application/json".toMediaType())

    /**
     * Uses the client qualified as WalletInternal. The base URL comes from the current server
     * type, and Retrofit rejects a base URL that does not end in a slash.
     */
    @Provides
    @Singleton
    fun provideApi(
        @WalletInternal okHttpClient: OkHttpClient,
        serverTypeProvider: ServerTypeProvider,
        converterFactory: Converter.Factory,
    ): WalletApi = Retrofit.Builder()
        .baseUrl(serverTypeProvider.walletUrl)
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .build()
        .create(WalletApi::class.java)
}
