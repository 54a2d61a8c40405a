/*
 * Provides the calendar screen's config-dependent objects: the sales-depth repository chosen by
 * product kind, Retrofit APIs for date types and train sales depth, the prices-calendar
 * repository, repositories seeded with the configured dates and direction, and locale-aware
 * formatters. CalendarConfig is the input almost everything here reads. The product it holds
 * decides which sales-depth implementation is built and whether the transport-only config can be
 * provided. All bindings are @ScreenScope, so each object is made once per calendar screen.
 */
package ru.torbetra.newcalendar

import dagger.Lazy
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.foundation.feature.prices.calendar.PricesCalendarFeature
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.newcalendar.data.api.DateTypesApi
import ru.torbetra.newcalendar.data.api.TrainSalesDepthApi
import ru.torbetra.newcalendar.data.repo.CalendarSearchDirectionRepoImpl
import ru.torbetra.newcalendar.data.repo.CalendarSelectedDatesRepoImpl
import ru.torbetra.newcalendar.data.repo.salesdepth.CalendarDefaultSalesDepthRepoImpl
import ru.torbetra.newcalendar.data.repo.salesdepth.CalendarHotelsSalesDepthRepoImpl
import ru.torbetra.newcalendar.data.repo.salesdepth.CalendarTrainSalesDepthRepoImpl
import ru.torbetra.newcalendar.domain.repo.CalendarSalesDepthRepo
import ru.torbetra.newcalendar.domain.repo.CalendarSearchDirectionRepo
import ru.torbetra.newcalendar.domain.repo.CalendarSelectedDatesRepo
import ru.torbetra.newcalendar.extensions.direction

@Module
class CalendarModule {

    /**
     * Implementations arrive as Lazy so that only the chosen one is ever constructed. For example,
     * a Hotels product calls only hotelsRepo.get(), and the train and default repos and their own
     * dependencies are never created.
     */
    @Provides
    @ScreenScope
    fun provideCalendarSalesDepthRepo(
        config: CalendarConfig,
        trainRepo: Lazy<CalendarTrainSalesDepthRepoImpl>,
        defaultRepo: Lazy<CalendarDefaultSalesDepthRepoImpl>,
        hotelsRepo: Lazy<CalendarHotelsSalesDepthRepoImpl>,
    ): CalendarSalesDepthRepo = config.pickImplementation(
        onTransport = { transport ->
            when (transport) {
                // Train is the only transport with its own sales-depth source. Every other
                // transport falls back to the default repo, the same one used for Product.Any.
                Product.Transport.Train -> trainRepo.get()
                else -> defaultRepo.get()
            }
        },
        onHotels = { hotelsRepo.get() },
        onAnyProduct = { defaultRepo.get() }
    )

    @Provides
    @ScreenScope
    fun provideDateTypesApi(okHttpClient: OkHttpClient, serverConfig: ServerConfig): DateTypesApi =
        Retrofit.Builder().baseUrl(serverConfig.calendarUrl).client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DateTypesApi::class.java)

    /**
     * The path is appended with no separator, so currentTrainServerUrl must itself end in a slash.
     * The joined URL ends in a slash, as Retrofit requires of a base URL.
     */
    @Provides
    @ScreenScope
    fun provideTrainSalesDepthApi(okHttpClient: OkHttpClient, serverConfig: ServerConfig): TrainSalesDepthApi =
        Retrofit.Builder().baseUrl("${serverConfig.currentTrainServerUrl}poezda/api/").client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TrainSalesDepthApi::class.java)

    /**
     * Precondition: the configured product must be Transport. For Hotels or Any, the unchecked
     * cast throws ClassCastException when this binding is first requested.
     */
    @Provides
    @ScreenScope
    fun provideTransportProductConfig(config: CalendarConfig): CalendarConfig.Product.Transport =
        config.product as CalendarConfig.Product.Transport

    /**
     * Builds a PricesCalendarFeature from the same OkHttpClient and server type provider and
     * exposes only its repository, created once per screen.
     */
    @Provides
    @ScreenScope
    fun providePricesCalendar(
        okHttpClient: OkHttpClient,
        serverTypeProvider: FoundationServerTypeProvider,
    ): PricesCalendarRepo = PricesCalendarFeature(
        PricesCalendarFeature.Dependencies(okHttpClient, serverTypeProvider)
    ).build().pricesCalendarRepo

    /**
     * The selected-dates repo starts from the product's forward and backward dates, so the
     * calendar begins with whatever dates the config already carries.
     */
    @Provides
    @ScreenScope
    fun provideSelectedDatesRepo(config: CalendarConfig): CalendarSelectedDatesRepo =
        CalendarSelectedDatesRepoImpl(preselectedForwardDate = config.product.forwardDate, preselectedBackwardDate = config.product.backwardDate)

    @Provides
    @ScreenScope
    fun provideDirectionRepo(config: CalendarConfig): CalendarSearchDirectionRepo =
        CalendarSearchDirectionRepoImpl(direction = config.dateSelectionMode.direction)

    @Provides
    @ScreenScope
    fun providePriceFormatter(localeProvider: LocaleProvider): PriceFormatter = PriceFormatter(localeProvider)

    @Provides
    @ScreenScope
    fun provideThreeLetterDateFormatter(localeProvider: LocaleProvider): ThreeLetterMonthDateFormatter =
        ThreeLetterMonthDateFormatter(localeProvider)

    @Provides
    @ScreenScope
    fun provideProduct(config: CalendarConfig): CalendarConfig.Product {
        return config.product
    }

    // Chooses a value by the configured product kind
    private fun <T> CalendarConfig.pickImplementation(
        onTransport: (Product.Transport) -> T,
        onHotels: () -> T,
        onAnyProduct: () -> T,
    ): T = when (product) {
        is CalendarConfig.Product.Any -> onAnyProduct()
        is CalendarConfig.Product.Hotels -> onHotels()
        is CalendarConfig.Product.Transport -> onTransport(product.transport)
    }
}
