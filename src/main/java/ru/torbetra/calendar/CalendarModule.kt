/*
 * Dagger module that builds the calendar's network-facing objects from the shared OkHttpClient and
 * server settings. Every provider is CalendarScope, so each object is created once per calendar
 * component and reused by everything injected inside it.
 */
package ru.torbetra.calendar

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.calendar.data.train.TrainSalePeriodApi
import ru.torbetra.foundation.feature.prices.calendar.PricesCalendarFeature
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.config.ServerConfig

@Module
internal class CalendarModule {

    /**
     * One formatter per calendar scope, tied to the injected locale so prices are formatted the
     * same way across the whole screen.
     */
    @Provides
    @CalendarScope
    fun providePriceFormatter(
        localeProvider: LocaleProvider,
    ) = PriceFormatter(localeProvider)

    /**
     * Builds a Retrofit client for the train sale period endpoints on the shared OkHttpClient, so
     * it keeps that client's interceptors and timeouts.
     */
    @Provides
    @CalendarScope
    fun provideTrainSalePeriodApi(
        okHttpClient: OkHttpClient,
        serverConfig: ServerConfig,
    ): TrainSalePeriodApi {
        // The base URL is the current train server URL with the relative API path appended; Gson
        // decodes the bodies and calls are exposed as RxJava2 types.
        return Retrofit.Builder()
            .baseUrl("${serverConfig.currentTrainServerUrl}$TRAIN_API_BASE_URL")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(TrainSalePeriodApi::class.java)
    }

    /**
     * Builds the whole PricesCalendarFeature but keeps only its repository; the rest of the
     * feature graph is not exposed to the calendar.
     */
    @Provides
    @CalendarScope
    fun providePricesCalendar(
        okHttpClient: OkHttpClient,
        serverTypeProvider: ServerTypeProvider,
    ): PricesCalendarRepo {
        return PricesCalendarFeature(PricesCalendarFeature.Dependencies(okHttpClient, serverTypeProvider))
            .build()
            .pricesCalendarRepo
    }

    private companion object {
        /**
         * Ends with a slash, which Retrofit requires of a base URL.
         */
        const val TRAIN_API_BASE_URL = "poezda/api/"
    }
}
