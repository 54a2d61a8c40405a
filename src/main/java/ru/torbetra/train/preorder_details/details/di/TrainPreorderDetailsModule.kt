/*
 * Builds the screen-scoped network layer for preorder details. A single default OkHttpClient feeds
 * two Retrofit services that share the injected Gson but point at different hosts. The repository
 * interfaces are then bound to their implementations, so a screen component gets one client, one
 * instance of each API and one instance of each repository.
 */
package ru.torbetra.train.preorder_details.details.di

import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.train.preorder_details.details.data.api.TrainCancelPreorderApi
import ru.torbetra.train.preorder_details.details.data.api.TrainPreorderApi
import ru.torbetra.train.preorder_details.details.data.repo.TrainCancelPreorderRepoImpl
import ru.torbetra.train.preorder_details.details.data.repo.TrainPreorderDetailsRepoImpl
import ru.torbetra.train.preorder_details.details.domain.repo.TrainCancelPreorderRepo
import ru.torbetra.train.preorder_details.details.domain.repo.TrainPreorderDetailsRepo

@Module
interface TrainPreorderDetailsModule {

    companion object {

        /**
         * Appended to the train server URL. Retrofit requires a base URL that ends in a slash, and
         * this suffix supplies the trailing one.
         */
        private const val TRAIN_API_PREFIX = "poezda/api/"

        @ScreenScope
        @Provides
        fun provideTrainPreorderDetailsApi(
            gson: Gson,
            okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider
        ): TrainPreorderApi {
            return createRetrofit(
                okHttpClient = okHttpClient,
                baseUrl = serverTypeProvider.trainServerUrl + TRAIN_API_PREFIX,
                gson = gson
            ).create(TrainPreorderApi::class.java)
        }

        /**
         * Unlike the preorder API, the cancel API uses the gateway URL from ServerConfig as it is,
         * with no prefix added.
         */
        @ScreenScope
        @Provides
        fun provideTrainCancelPreorderApi(
            gson: Gson,
            okHttpClient: OkHttpClient,
            serverConfig: ServerConfig
        ): TrainCancelPreorderApi {
            return createRetrofit(
                okHttpClient = okHttpClient,
                baseUrl = serverConfig.getTrainGatewayUrl(),
                gson = gson
            ).create(TrainCancelPreorderApi::class.java)
        }

        /**
         * Screen-scoped, so both Retrofit services above share this one client, built in the
         * factory's default configuration.
         */
        @ScreenScope
        @Provides
        fun provideTrainPreorderHttpClient(
            httpClientFactory: OkHttpClientFactory,
        ): OkHttpClient = httpClientFactory.defaultClient()

        /**
         * Builds a new Retrofit for each service. Only the base URL differs between the two
         * callers, and the converter wraps the injected Gson.
         */
        private fun createRetrofit(okHttpClient: OkHttpClient, baseUrl: String, gson: Gson): Retrofit {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
        }
    }

    /**
     * Exposes each implementation under its domain interface, with one screen-scoped instance per
     * component.
     */
    @ScreenScope
    @Binds
    fun bindTrainPreorderDetailsRepo(impl: TrainPreorderDetailsRepoImpl): TrainPreorderDetailsRepo

    @ScreenScope
    @Binds
    fun bindTrainCancelPreorderRepo(impl: TrainCancelPreorderRepoImpl): TrainCancelPreorderRepo
}
