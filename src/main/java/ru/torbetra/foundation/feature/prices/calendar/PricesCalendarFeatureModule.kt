/*
 * Wires the prices-calendar feature into Dagger: it builds two Retrofit APIs, one for transport
 * and one for hotels, and hands them to a single repository. Both APIs share the injected
 * OkHttpClient and one Gson converter factory, and they differ only in base URL. The repository
 * gets its mappers built here by hand rather than injected. Every provider is a singleton, so
 * within a component all callers share the same repo, the same APIs and the same converter.
 */
package ru.torbetra.foundation.feature.prices.calendar

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.foundation.feature.prices.calendar.data.PriceRecalculator
import ru.torbetra.foundation.feature.prices.calendar.data.api.HotelsCalendarPricesApi
import ru.torbetra.foundation.feature.prices.calendar.data.api.TransportCalendarPricesApi
import ru.torbetra.foundation.feature.prices.calendar.data.formatter.HotelsDateFormatter
import ru.torbetra.foundation.feature.prices.calendar.data.mapper.CalendarFiltersRequestMapper
import ru.torbetra.foundation.feature.prices.calendar.data.mapper.CalendarFiltersResponseMapper
import ru.torbetra.foundation.feature.prices.calendar.data.mapper.CalendarPricesResponseMapper
import ru.torbetra.foundation.feature.prices.calendar.data.repo.PricesCalendarRepoImpl
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
internal class PricesCalendarFeatureModule {

    /**
     * The mappers are created inline, so they are not visible to other injection sites and live
     * exactly as long as this repository instance.
     */
    @Singleton
    @Provides
    fun provideRepo(
        transportApi: TransportCalendarPricesApi,
        hotelsApi: HotelsCalendarPricesApi,
        hotelsDateFormatter: HotelsDateFormatter,
    ): PricesCalendarRepo {
        val requestMapper = CalendarFiltersRequestMapper()
        // The same HotelsDateFormatter instance goes both into the response mapper and straight
        // into the repo, so both format hotel dates identically.
        val responseMapper = CalendarPricesResponseMapper(PriceRecalculator(), hotelsDateFormatter)
        val filtersResponseMapper = CalendarFiltersResponseMapper()
        return PricesCalendarRepoImpl(
            transportApi = transportApi,
            hotelsApi = hotelsApi,
            mapper = responseMapper,
            requestMapper = requestMapper,
            filterMapper = filtersResponseMapper,
            hotelsDateFormatter = hotelsDateFormatter,
        )
    }

    /**
     * Transport calendar prices are served from the calendar URL of the ServerTypeProvider.
     * Retrofit's baseUrl is read once here, and the singleton scope keeps that value for the
     * component's lifetime.
     */
    @Singleton
    @Provides
    fun provideTransportApi(
        okHttpClient: OkHttpClient,
        serverTypeProvider: ServerTypeProvider,
        gsonConverterFactory: GsonConverterFactory,
    ): TransportCalendarPricesApi = Retrofit.Builder()
        .baseUrl(serverTypeProvider.calendarUrl)
        .addConverterFactory(gsonConverterFactory)
        .client(okHttpClient).build()
        .create(TransportCalendarPricesApi::class.java)

    /**
     * This mirrors the transport provider but points at the hotels server URL, so hotel and
     * transport requests reach different hosts through the same HTTP client.
     */
    @Singleton
    @Provides
    fun provideHotelsApi(
        okHttpClient: OkHttpClient,
        serverTypeProvider: ServerTypeProvider,
        gsonConverterFactory: GsonConverterFactory,
    ): HotelsCalendarPricesApi = Retrofit.Builder()
        .baseUrl(serverTypeProvider.hotelsServerUrl)
        .addConverterFactory(gsonConverterFactory)
        .client(okHttpClient).build()
        .create(HotelsCalendarPricesApi::class.java)

    /**
     * A plain Gson with default settings backs both Retrofit APIs, so JSON field names come only
     * from the SerializedName annotations on the API models.
     */
    @Singleton
    @Provides
    fun provideGsonConverter(): GsonConverterFactory {
        val mapper = Gson()
        return GsonConverterFactory.create(mapper)
    }
}
