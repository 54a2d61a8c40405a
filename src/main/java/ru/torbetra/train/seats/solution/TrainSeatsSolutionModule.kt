/*
 * Dagger module that wires the train-seats solution. Every binding is @SolutionScope, so one
 * component shares a single Json, OkHttpClient, SeatsApi and PriceFormatter across the loading,
 * car-selection and seats-selection screens. Host dependencies arrive through the component
 * factory. The module turns them into a Retrofit-backed SeatsApi and into one dependency bundle
 * per screen, each pairing that screen's IO with the shared services. The flow binding ties the
 * fragment factory and coordinator to the host's output callback.
 */
package ru.torbetra.train.seats.solution

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import dagger.Module
import dagger.Provides

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.provider.FoundationServerTypeProvider
import ru.torbetra.train.seats.data.SeatsApi
import ru.torbetra.train.seats.di.CarSelectionDependencies
import ru.torbetra.train.seats.di.SeatsSelectionDependencies
import ru.torbetra.train.seats.di.TrainSeatsLoadingDependencies
import ru.torbetra.train.seats.presentation.carselection.CarSelectionScreenIO
import ru.torbetra.train.seats.presentation.loading.TrainSeatsLoadingScreenIO
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionScreenIO

@Module
class TrainSeatsSolutionModule {

    /**
     * The host callback from TrainSeatsSolutionDependencies becomes the flow's output handler.
     */
    @SolutionScope
    @Provides
    fun provideFlow(
        fragmentFactory: TrainSeatsFragmentFactory,
        coordinator: TrainSeatsSolutionCoordinator,
        trainSeatsOutputHandler: (TrainSeatsOutput) -> Unit
    ): TrainSeatsSolutionFlow = Solution.Flow(
        fragmentFactory = fragmentFactory,
        coordinator = coordinator,
        output = trainSeatsOutputHandler
    )

    /**
     * The loading screen gets the API and analytics but no formatter or locale.
     */
    @SolutionScope
    @Provides
    fun provideLoadingDependencies(
        seatsApi: SeatsApi,
        io: TrainSeatsLoadingScreenIO,
        analytics: Analytics
    ): TrainSeatsLoadingDependencies = TrainSeatsLoadingDependencies(
        io = io,
        seatsApi = seatsApi,
        analytics = analytics
    )

    /**
     * Car selection gets no SeatsApi or server type, only formatting, locale and analytics.
     */
    @SolutionScope
    @Provides
    fun provideCarSelectionDependencies(
        io: CarSelectionScreenIO,
        priceFormatter: PriceFormatter,
        localeProvider: LocaleProvider,
        analytics: Analytics
    ): CarSelectionDependencies = CarSelectionDependencies(
        io = io,
        priceFormatter = priceFormatter,
        localeProvider = localeProvider,
        analytics = analytics
    )

    /**
     * Seats selection is the only screen bundle that also receives the server type provider, next
     * to the API.
     */
    @SolutionScope
    @Provides
    fun provideSeatsSelectionDependencies(
        io: SeatsSelectionScreenIO,
        seatsApi: SeatsApi,
        priceFormatter: PriceFormatter,
        serverTypeProvider: FoundationServerTypeProvider,
        localeProvider: LocaleProvider,
        analytics: Analytics
    ): SeatsSelectionDependencies = SeatsSelectionDependencies(
        io = io,
        serverTypeProvider = serverTypeProvider,
        seatsApi = seatsApi,
        priceFormatter = priceFormatter,
        localeProvider = localeProvider,
        analytics = analytics
    )

    @SolutionScope
    @Provides
    fun provideJson(): Json = Json {
        // Fields the DTOs do not declare are skipped instead of failing decoding.
        ignoreUnknownKeys = true
        // With explicitNulls off, a missing key decodes to null for nullable properties, and null
        // values are left out when encoding.
        explicitNulls = false
    }

    /**
     * Uses the host factory's default client; no interceptors are added here.
     */
    @SolutionScope
    @Provides
    fun provideOkHttpClient(
        okHttpClientFactory: OkHttpClientFactory
    ): OkHttpClient = okHttpClientFactory.defaultClient()

    /**
     * The base URL is read once per component because the binding is scoped. Retrofit rejects a
     * base URL that does not end with a slash.
     */
    @SolutionScope
    @Provides
    fun provideSeatsApi(
        json: Json,
        okHttpClient: OkHttpClient,
        serverTypeProvider: FoundationServerTypeProvider
    ): SeatsApi = createRetrofit(
        okHttpClient = okHttpClient,
        baseUrl = serverTypeProvider.trainSeatsGatewayUrl,
        json = json
    ).create(SeatsApi::class.java)

    /**
     * The formatter formats with the host's locale provider.
     */
    @SolutionScope
    @Provides
    fun providePriceFormatter(
        localeProvider: LocaleProvider
    ): PriceFormatter = PriceFormatter(localeProvider)

    /**
     * Bodies are converted with the shared Json configuration and declared as application/json.
     */
    private fun createRetrofit(
        okHttpClient: OkHttpClient,
        baseUrl: String,
        json: Json,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .client(okHttpClient)
        .build()
}
