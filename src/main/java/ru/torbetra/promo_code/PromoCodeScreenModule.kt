/*
 * Dagger module that gives the promo code feature its repository and its Retrofit API, each
 * created once per PromoCodeScope. The API exchanges JSON through kotlinx.serialization. Its
 * client is built from the injected OkHttp client with an internet check added.
 */
package ru.torbetra.promo_code

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit

import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.promo_code.data.PromoCodeRepoImpl
import ru.torbetra.promo_code.data.api.PromoCodeApi
import ru.torbetra.promo_code.domain.PromoCodeRepo

@Module
internal interface PromoCodeScreenModule {

    @Binds
    @PromoCodeScope
    fun bindPromoCodeRepo(impl: PromoCodeRepoImpl): PromoCodeRepo

    companion object {
        /**
         * Lenient decoding: unknown keys are skipped and missing nullable fields become null. A
         * null or unknown enum value for a property that has a default takes that default instead
         * of failing. Null properties are left out when encoding.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
            coerceInputValues = true
        }
        /**
         * Built once in the companion and shared by every API instance this module creates.
         */
        private val converterFactory = json
            .asConverterFactory("application/json".toMediaType())

        @Provides
        @PromoCodeScope
        fun providePromoCodeApi(
            okHttpClient: OkHttpClient,
            serverProvider: ServerTypeProvider,
            okHttpClientFactory: OkHttpClientFactory,
        ): PromoCodeApi {
            return Retrofit.Builder()
                .baseUrl(serverProvider.hotelsFeaturesUrl)
                .client(
                    okHttpClientFactory.fromExisting(
                        client = okHttpClient
                    ) { withInternetCheckInterceptor() }
                )
                .addConverterFactory(converterFactory)
                .build()
                .create(PromoCodeApi::class.java)
        }
    }
}
