/*
 * Dagger module that chooses the promo-code feature-flag implementation. In the PTT app it builds
 * a Retrofit client on the shared OkHttp client against the hotels features URL, decodes JSON with
 * kotlinx serialization, and wraps the generated fetcher. In other apps it returns the disabled
 * provider. Because the result is singleton-scoped, both the choice and the Retrofit setup happen
 * once per component.
 */
package ru.torbetra.promo_code.di

import android.content.Context

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.create

import ru.torbetra.core.ext.isPtt
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.promo_code.data.DisabledPromocodeFeatureFlagProvider
import ru.torbetra.promo_code.data.PromoCodeFeatureFlagProviderImpl
import ru.torbetra.promo_code.data.api.PromoCodeApiStatusFetcher
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider

@Module
internal interface PromocodeModule {
    companion object {
        /**
         * Unknown keys are ignored so that extra fields in server responses don't make decoding
         * fail.
         */
        private val json = Json {
            ignoreUnknownKeys = true
        }

        @Provides
        @Singleton
        fun providePromoCodeFeatureFlagProvider(
            okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider,
            context: Context,
        ): PromoCodeFeatureFlagProvider {
            // The flag is fetched from the server only in the PTT app; elsewhere it is always disabled
            return if (context.isPtt()) {
                // The base URL comes from the server type provider, so requests go to whichever
                // server is configured.
                val fetcher = Retrofit.Builder()
                    .baseUrl(serverTypeProvider.hotelsFeaturesUrl)
                    .client(okHttpClient)
                    .addConverterFactory(
                        json.asConverterFactory(
                            contentType = "application/json".toMediaType(),
                        ),
                    )
                    .build()
                    .create<PromoCodeApiStatusFetcher>()

                PromoCodeFeatureFlagProviderImpl(fetcher)
            } else {
                DisabledPromocodeFeatureFlagProvider()
            }
        }
    }
}
