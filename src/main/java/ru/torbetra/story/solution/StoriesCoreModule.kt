/*
 * Wires the stories data layer for Dagger. It binds the repository implementation and provides the
 * Retrofit API and a private SharedPreferences file. All of these are SolutionScope, so one
 * instance is shared within a component. The API client is derived from the shared OkHttpClient,
 * adds a permissions header interceptor and a seven-second call timeout, and parses JSON with a
 * lenient kotlinx serialization setup.
 */
package ru.torbetra.story.solution

import android.content.Context
import android.content.SharedPreferences
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.story.data.StoriesApi
import ru.torbetra.story.data.StoriesRepositoryImpl
import ru.torbetra.story.domain.repo.StoriesRepository

@Module
interface StoriesCoreModule {

    @Binds
    @SolutionScope
    fun bindStoriesRepository(impl: StoriesRepositoryImpl): StoriesRepository

    companion object {

        private const val STORIES_PREFS = "stories_prefs"

        /**
         * Unknown response keys are skipped instead of failing decoding. With explicitNulls off,
         * null properties are left out when encoding, and absent keys decode to null for nullable
         * properties.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }

        private val converterFactory: Converter.Factory = json.asConverterFactory(
            "application/json".toMediaType()
        )

        @Provides
        @SolutionScope
        fun provideStoriesApi(
            okHttpClient: OkHttpClient,
            okHttpClientFactory: OkHttpClientFactory,
            standProvider: StoriesStandProvider
        ): StoriesApi = Retrofit.Builder()
            .baseUrl(standProvider.stand().baseUrl)
            .client(
                // The lambda runs with the client builder as context and the factory scope as receiver
                okHttpClientFactory.fromExisting(okHttpClient) {
                    withPermissionsHeaderInterceptor()
                    // callTimeout limits the whole call, including connecting, writing and
                    // reading, to seven seconds.
                    callTimeout(7, TimeUnit.SECONDS)
                }
            )
            .addConverterFactory(converterFactory)
            .build()
            .create(StoriesApi::class.java)

        @Provides
        @SolutionScope
        fun provideStoriesPrefs(
            context: Context
        ): SharedPreferences =
            context.getSharedPreferences(
                STORIES_PREFS,
                Context.MODE_PRIVATE
            )
    }
}
