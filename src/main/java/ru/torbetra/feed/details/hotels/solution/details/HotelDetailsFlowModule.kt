/*
 * Wires the hotel details flow into Dagger so that one solution component holds a single instance
 * of each binding, because every binding is marked @SolutionScope. Interface implementations are
 * bound to their contracts, and two Retrofit APIs are built over the injected OkHttpClient with
 * one shared Json configuration. A supervised main-thread coroutine scope is created under the
 * "HotelDetailsCoroutineScope" name and passed into the map and street view coordinator delegates.
 * Named SolutionScreenInputOutput channels are declared per screen, and the coordinator, fragment
 * factory, input stream and output handler are assembled into the Solution.Flow that is exposed.
 */
package ru.torbetra.feed.details.hotels.solution.details

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.models.SearchId
import kotlinx.coroutines.channels.Channel
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.plus

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.create

import ru.torbetra.feed.details.hotels.analytics.HotelDetailsSearchIdProvider
import ru.torbetra.feed.details.hotels.coordinator.HotelDetailsFlowCoordinator
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsFlowMapScreenCloseOutputHandler
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsMapScreenCoordinatorDelegate
import ru.torbetra.feed.details.hotels.coordinator.delegate.StreetViewScreenCoordinatorDelegate
import ru.torbetra.feed.details.hotels.data.api.HotelDetailsApi
import ru.torbetra.feed.details.hotels.data.api.PromoBannersApi
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsErrorParser
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsErrorParserImpl
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsResponseMapper
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsResponseMapperImpl
import ru.torbetra.feed.details.hotels.data.repo.HotelDetailsRepoImpl
import ru.torbetra.feed.details.hotels.data.repo.HotelsPromoBannersRepoImpl
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelDetailsRepo
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelsPromoBannersRepo
import ru.torbetra.feed.details.hotels.domain.tags.HotelReviewTagsRoomMinPriceProviderImpl
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetInput
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetOutput
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenInput
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenOutput
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenInput
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenOutput
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenInput
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenOutput
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenInput
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenOutput
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenInput
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenOutput
import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi
import ru.torbetra.feed.review_tags.di.HotelReviewTagsDependencies
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsRoomMinPriceProvider
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapperImpl
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.formatters.ZonedDateTimeParserImpl
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.formatter.RoundToCentsPriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
internal interface HotelDetailsFlowModule {

    @Binds
    @SolutionScope
    fun bindHotelDetailsRepo(impl: HotelDetailsRepoImpl): HotelDetailsRepo

    @Binds
    @SolutionScope
    fun bindHotelDetailsResponseMapper(impl: HotelDetailsResponseMapperImpl): HotelDetailsResponseMapper

    @Binds
    @SolutionScope
    fun bindHotelsPromoRepo(impl: HotelsPromoBannersRepoImpl): HotelsPromoBannersRepo

    @Binds
    @SolutionScope
    fun bindHotelDetailsErrorParser(impl: HotelDetailsErrorParserImpl): HotelDetailsErrorParser

    @Binds
    @SolutionScope
    fun provideHotelReviewTagsRoomMinPriceProvider(impl: HotelReviewTagsRoomMinPriceProviderImpl): HotelReviewTagsRoomMinPriceProvider

    companion object {

        /**
         * One Json instance is shared by both Retrofit builders, so a change here alters decoding
         * for the details API and the promo banners API alike.
         */
        private val json = Json {
            // Adds the serializers registered on HotelDetailsApi to the default module; without
            // them, polymorphic or contextual types declared there would fail to decode.
            serializersModule = serializersModule + HotelDetailsApi.serializersModule
            // Response fields with no matching property are skipped instead of raising a
            // SerializationException.
            ignoreUnknownKeys = true
            // With explicitNulls off, a missing key decodes to the property's default or null, and
            // null properties are left out when encoding.
            explicitNulls = false
            // A JSON null for a non-null property with a default, or an unknown enum value, falls
            // back to the default instead of failing the whole response.
            coerceInputValues = true
            // Polymorphic payloads are told apart by their "type" field, so sealed subclasses must
            // be registered under the serial names the server sends there.
            classDiscriminator = "type"
        }

        /**
         * Shares the flow-wide scope with the street view delegate, so its work stops only when
         * that scope is cancelled, not when the screen closes.
         */
        @Provides
        @SolutionScope
        fun provideStreetViewScreenCoordinatorDelegate(
            @Named("HotelDetailsCoroutineScope") coroutineScope: CoroutineScope,
            @Named("StreetViewScreenIO") inputOutput: SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>
        ): StreetViewScreenCoordinatorDelegate<HotelDetailsFlowOutput> {
            return StreetViewScreenCoordinatorDelegate(coroutineScope, inputOutput)
        }

        @Provides
        @SolutionScope
        fun providePriceFormatter(localeProvider: LocaleProvider): PriceFormatter {
            return PriceFormatter(localeProvider)
        }

        @Provides
        @SolutionScope
        fun provideRoundToCentsPriceFormatter(localeProvider: LocaleProvider): RoundToCentsPriceFormatter {
            return RoundToCentsPriceFormatter(localeProvider)
        }

        @Provides
        @SolutionScope
        fun provideZonedDateTimeParser(): ZonedDateTimeParser {
            return ZonedDateTimeParserImpl()
        }

        @Provides
        @SolutionScope
        fun provideCommonErrorMapper(): CommonErrorMapper = CommonErrorMapperImpl()

        /**
         * Solution.Flow is the single object exposed by this module and needs all four parts; the
         * coordinator, stream and handler come from bindings outside this module.
         */
        @Provides
        @SolutionScope
        fun provideFlow(
            fragmentFactory: HotelDetailsFlowFragmentFactory,
            coordinator: HotelDetailsFlowCoordinator,
            inputStream: MutableSharedFlow<HotelDetailsFlowInput>,
            outputHandler: (@JvmSuppressWildcards HotelDetailsFlowOutput) -> Unit
        ): Solution.Flow<HotelDetailsFlowInput, HotelDetailsFlowOutput> {
            return Solution.Flow(
                fragmentFactory,
                coordinator,
                inputStream,
                outputHandler
            )
        }


        /**
         * Callers must use the "HotelDetailsCoroutineScope" qualifier, since an unqualified
         * CoroutineScope request does not match this binding.
         */
        @Provides
        @Named("HotelDetailsCoroutineScope")
        @SolutionScope
        fun provideCoroutineScope(): CoroutineScope {
            // SupervisorJob keeps one failed child coroutine from cancelling its siblings in the
            // flow, and Main.immediate runs work at once when the caller is already on the main
            // thread instead of posting it to the queue.
            return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }

        /**
         * Builds the details API against hotelsServerUrl, which ServerTypeProvider chooses, so
         * switching server type changes the host without touching this code.
         */
        @Provides
        @SolutionScope
        fun provideSearchApi(okHttpClient: OkHttpClient, serverTypeProvider: ServerTypeProvider): HotelDetailsApi {
            return createRetrofit(
                baseUrl = serverTypeProvider.hotelsServerUrl,
                okHttpClient = okHttpClient
            ).create()
        }

        /**
         * Same setup as the details API, but rooted at hotelsFeaturesUrl, so promo banners may
         * come from a different host.
         */
        @Provides
        @SolutionScope
        fun provideFeatureApi(okHttpClient: OkHttpClient, serverTypeProvider: ServerTypeProvider): PromoBannersApi {
            return createRetrofit(
                baseUrl = serverTypeProvider.hotelsFeaturesUrl,
                okHttpClient = okHttpClient
            ).create()
        }

        /**
         * Retrofit's baseUrl needs a path ending in "/", otherwise build time throws
         * IllegalArgumentException; relative endpoint paths are resolved against it.
         */
        private fun createRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(
                    json.asConverterFactory("application/json".toMediaType())
                )
                .client(okHttpClient)
                .build()
        }

        /**
         * The qualifier string must match the injection site exactly, "New" suffix included; a
         * different name is a missing binding at compile time.
         */
        @Provides
        @Named("HotelDetailsScreenIONew")
        @SolutionScope
        fun provideHotelDetailsScreenInputOutput(): SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput> {
            return SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))
        }

        /**
         * Typed as Any in both directions, so the compiler does not check what the description
         * screen sends or receives on this channel.
         */
        @Provides
        @Named("HotelDescriptionScreenIO")
        @SolutionScope
        fun provideHotelDescriptionScreenInputOutput(): SolutionScreenInputOutput<Any, Any> {
            return SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))
        }

        /**
         * Like the description channel, the gallery channel is untyped, and consumers must cast
         * the values they read.
         */
        @Provides
        @Named("GalleryScreenIO")
        @SolutionScope
        fun provideGalleryScreenInputOutput(): SolutionScreenInputOutput<Any, Any> {
            return SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))
        }

        /**
         * Scoping means every request for "HotelReviewsScreenIO" within the component gets the
         * same channel object, so both ends of the screen link share state.
         */
        @Provides
        @Named("HotelReviewsScreenIO")
        @SolutionScope
        fun provideHotelReviewsScreenInputOutput(): SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput> {
            return SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))
        }

        @Provides
        @Named("HotelReviewsSortingScreenIO")
        @SolutionScope
        fun provideHotelReviewsSortingPickerScreenInputOutput(): SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput> {
            return SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))
        }

        @Provides
        @Named("HotelDetailsMapScreenIO")
        @SolutionScope
        fun provideHotelDetailsMapScreenInputOutput(): SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput> {
            return SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))
        }

        /**
         * The street view delegate above injects this same named instance, so the screen and its
         * delegate talk through one object.
         */
        @Provides
        @Named("StreetViewScreenIO")
        @SolutionScope
        fun provideStreetViewInputOutput(): SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput> {
            return SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))
        }

        @Provides
        @Named("RoomsScreenIO")
        @SolutionScope
        fun provideHotelRoomsScreenInputOutput(): SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput> {
            return SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))
        }

        @Provides
        @Named("FavouritesWidgetIO")
        @SolutionScope
        fun provideHotelFavouritesWidgetInputOutput(): SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput> {
            return SolutionScreenInputOutput(Channel(Channel.BUFFERED), Channel(Channel.BUFFERED))
        }

        /**
         * The map delegate gets the shared flow scope, its own named IO channel, and a handler
         * that decides what closing the map emits upward.
         */
        @Provides
        @SolutionScope
        fun provideHotelDetailsMapScreenCoordinatorDelegate(
            @Named("HotelDetailsCoroutineScope") coroutineScope: CoroutineScope,
            @Named("HotelDetailsMapScreenIO") inputOutput: SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>,
            closeOutputHandler: HotelDetailsFlowMapScreenCloseOutputHandler
        ): HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsFlowOutput> {
            return HotelDetailsMapScreenCoordinatorDelegate(
                coroutineScope,
                inputOutput,
                closeOutputHandler
            )
        }

        /**
         * HotelReviewTagsApi.build turns the dependencies into the API, and scoping keeps one
         * built instance for the component.
         */
        @Provides
        @SolutionScope
        fun provideHotelReviewTagsApi(dependencies: HotelReviewTagsDependencies): HotelReviewTagsApi = HotelReviewTagsApi.build(dependencies)

        /**
         * The search id is read once from the flow config when the provider is first created;
         * scoping means later config changes are not seen by this provider.
         */
        @Provides
        @SolutionScope
        fun provideSearchIdProvider(config: HotelDetailsFlowConfig): SearchIdProvider {
            return HotelDetailsSearchIdProvider(
                SearchId(config.searchId.nonEmpty)
            )
        }
    }
}
