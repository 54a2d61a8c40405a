/*
 * The data side of the hotels feed core: the search API on the hotels server that
 * ServerTypeProvider names, the geo type mapper, the on-map fetcher, and the feed state repository,
 * which loads the feed as elements or, when the host's config turns that off, through the older
 * offers-only request.
 */
package ru.torbetra.feed.hotels.core.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig
import ru.torbetra.feed.hotels.core.data.api.SearchApi
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapResponseApiModel
import ru.torbetra.feed.hotels.core.data.fetcher.HotelsFeedFetcher
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsOnMapFetcher
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcher
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcherOld
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedStateMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsRequestApiModelMapper
import ru.torbetra.feed.hotels.core.data.repo.HotelsFeedStateRepoImpl
import ru.torbetra.feed.hotels.core.data.repo.HotelsFeedStateRepoImplOld
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
internal interface RepoModule {

    /**
     * Anyone injecting this fetcher interface with the on-map request and response types receives
     * SearchHotelsOnMapFetcher. No code runs here; Dagger only maps the type.
     */
    @Binds
    @Singleton
    fun bindOnMapFetcher(
        fetcher: SearchHotelsOnMapFetcher,
    ): HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel>

    companion object {

        // This lenient Json setup backs the search API's converter.
        private val json = Json {
            // Fields the app does not model are skipped instead of failing the parse.
            ignoreUnknownKeys = true
            // Null properties are left out when encoding, and absent nullable fields decode as
            // null.
            explicitNulls = false
            // A null for a non-null property that has a default, or an unknown enum value, falls
            // back to that default instead of throwing.
            coerceInputValues = true
        }

        @Provides
        @Singleton
        fun provideGeoTypeMapper(): GeoTypeMapper = GeoTypeMapper()

        // The base URL is read from ServerTypeProvider once, when the API is built. Retrofit
        // rejects a base URL whose path does not end in a slash.
        @Provides
        @Singleton
        fun provideSearchApi(
            okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider,
        ): SearchApi = Retrofit.Builder()
            .baseUrl(serverTypeProvider.hotelsServerUrl)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(okHttpClient)
            .build()
            .create(SearchApi::class.java)

        // The config flag is read only when the repository is built. Changing it later does not
        // switch the implementation of an instance already made.
        @Provides
        @Singleton
        fun providesHotelsFeedStateRepo(
            fetcherRequestMapper: SearchHotelsRequestApiModelMapper,
            offersFetcher: SearchHotelsWithSummaryResponseApiModelFetcher,
            offersFetcherOld: SearchHotelsWithSummaryResponseApiModelFetcherOld,
            stateMapper: HotelsFeedStateMapper,
            hotelsFeedFeatureConfig: HotelsFeedFeatureConfig,
        ): HotelsFeedStateRepo = if (hotelsFeedFeatureConfig.isHotelsFeedWithElementsEnabled) {
            // Both branches share the request mapper and the state mapper; only the fetcher
            // differs.
            HotelsFeedStateRepoImpl(fetcherRequestMapper, offersFetcher, stateMapper)
        } else {
            HotelsFeedStateRepoImplOld(fetcherRequestMapper, offersFetcherOld, stateMapper)
        }
    }
}
