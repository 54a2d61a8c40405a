/*
 * Wires the hotel details solution into Dagger: interface bindings, per-scope singletons and the
 * dependency bundles that the hotel details flow, the favourites bottom sheet and the voyagers
 * picker consume. Most providers carry @SolutionScope, so each object is built once per solution
 * component and shared by every consumer inside it. The shared input flow, output handler, date
 * provider and formatter all end up inside HotelDetailsFlowDependencies, which ties them to one
 * flow instance. Feature flags and the favourites and picker bundles are assembled once, at first
 * request, from the config storage and the app-wide core component reached through Context.
 */
package ru.torbetra.feed.integration.hotels.details

import android.content.Context

import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.favourite.solution.FavouritesSolution
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies
import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowDependencies
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowFeatureConfig
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput
import ru.torbetra.feed.integration.core.TodayDateProviderImpl
import ru.torbetra.feed.integration.data.favourites.FeedSolutionFavouritesRepoImpl
import ru.torbetra.feed.integration.domain.mappers.CalendarConfigMapper
import ru.torbetra.feed.integration.domain.mappers.CalendarConfigMapperImpl
import ru.torbetra.feed.integration.favourites.FeedFavouritesSolutionRouter
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionCalendarDelegate
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionOutputHandler
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionPassengerPickerDelegate
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.feed.solution.foundation.domain.models.HotelDetailsQueryParams
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.http.OkHttpClientFactoryScope
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerDependencies
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionFactory
import ru.torbetra.promo_code.PromoScreenFilter
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider
import ru.torbetra.search.data.mapper.PassengerPickerConfigConverter
import ru.torbetra.search.data.mapper.PassengerPickerConfigConverterImpl
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenDependencies

@Module
internal interface HotelDetailsSolutionModule {

    @Binds
    fun bindCalendarConfigMapper(impl: CalendarConfigMapperImpl): CalendarConfigMapper

    /**
     * Delegates to the scoped provideTodayDateProviderImpl below, so everything asking for
     * TodayDateProvider gets the same instance within one solution scope.
     */
    @Binds
    fun bindTodayDateProvider(todayDateProviderImpl: TodayDateProviderImpl): TodayDateProvider

    @Binds
    fun bindPassengerPickerConfigConverter(impl: PassengerPickerConfigConverterImpl): PassengerPickerConfigConverter

    companion object {
        /**
         * Gathers the scoped pieces into one object, so the flow sees the same input stream and
         * output handler that other classes in this component inject directly.
         */
        @Provides
        @SolutionScope
        fun provideHotelDetailsFlowDependencies(
            dispatchersProvider: DispatchersProvider,
            serverTypeProvider: ServerTypeProvider,
            localeProvider: LocaleProvider,
            inputStream: MutableSharedFlow<HotelDetailsFlowInput>,
            outputHandler: HotelDetailsSolutionOutputHandler,
            analytics: Analytics,
            threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
            todayDateProvider: TodayDateProvider,
            advertisingIdProvider: AdvertisingIdProvider,
            authDataProvider: AuthDataProvider,
            abCampaignsManager: SolutionAbCampaignsManager,
            okHttpClientFactory: OkHttpClientFactory,
            favouritesRepository: HotelFavouritesRepository,
            bduiProvider: FeedBduiProvider
        ) = HotelDetailsFlowDependencies(
            okHttpClient = okHttpClientFactory.defaultClient {
                // This client is separate from the one provideHttpClient returns, which has no
                // such interceptor.
                withInternetCheckInterceptor()
            },
            abCampaignsManager = abCampaignsManager,
            todayDateProvider = todayDateProvider,
            dispatchersProvider = dispatchersProvider,
            serverTypeProvider = serverTypeProvider,
            localeProvider = localeProvider,
            inputStream = inputStream,
            outputHandler = outputHandler,
            analytics = analytics,
            threeLetterMonthDateFormatter = threeLetterMonthDateFormatter,
            advertisingIdProvider = advertisingIdProvider,
            authDataProvider = authDataProvider,
            favouritesRepository = favouritesRepository,
            bduiProvider = bduiProvider
        )

        @Provides
        @JvmName("feedHotelFavouritesRepository\$tutu_feed_integration_release")
        internal fun feedHotelFavouritesRepository(impl: FeedSolutionFavouritesRepoImpl): HotelFavouritesRepository = impl

        @SolutionScope
        @Provides
        fun provideHttpClient(factory: OkHttpClientFactory) = factory.defaultClient()

        @SolutionScope
        @Provides
        fun provideThreeLetterMonthDateFormatter(localeProvider: LocaleProvider): ThreeLetterMonthDateFormatter {
            return ThreeLetterMonthDateFormatter(localeProvider)
        }

        /**
         * Replay is zero, so values emitted while no collector is active are lost. With one extra
         * slot and DROP_OLDEST, emit never suspends: if A is still buffered for a slow collector
         * when B arrives, A is discarded and B kept. Being scoped, this is the same flow placed
         * into HotelDetailsFlowDependencies.
         */
        @SolutionScope
        @Provides
        fun provideInputStream() = MutableSharedFlow<HotelDetailsFlowInput>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        @Provides
        @SolutionScope
        fun provideTodayDateProviderImpl(): TodayDateProviderImpl = TodayDateProviderImpl()

        /**
         * HotelDetailsConfig is not provided in this module, so the component must receive it from
         * outside. Because the result is scoped, flags are read once. Later changes to the promo
         * flag or the config storage do not reach this instance.
         */
        @Provides
        @SolutionScope
        fun provideHotelDetailsFlowConfig(
            config: HotelDetailsConfig,
            promocodeFeatureFlagProvider: PromoCodeFeatureFlagProvider,
            configStorage: ConfigStorage
        ): HotelDetailsFlowConfig {
            // A single get() call is made, so both build flags come from the same config snapshot.
            val buildConfig = configStorage.get()
            return HotelDetailsFlowConfig(
                searchParams = config.searchParams,
                searchId = config.searchId.value,
                sourceScreenId = config.sourceScreenId,
                features = HotelDetailsFlowFeatureConfig(
                    isPromoCodesEnabled = promocodeFeatureFlagProvider.isPromoEnabledForScreen(PromoScreenFilter.Hotels),
                    isFavouritesEnabled = buildConfig.isFavouritesEnabled,
                    isHotelReviewTagsEnabled = buildConfig.isHotelReviewTagsEnabled
                ),
                detailsQueryParams = config.detailsQueryParams,
            )
        }

        /**
         * PromoInfoScreenDependencies stays wrapped in Lazy, so it is only built when the handler
         * calls get(). A handler that never calls get() never builds it.
         */
        @Provides
        @SolutionScope
        fun provideHotelDetailsSolutionOutputHandler(
            promoInfoScreenDependencies: Lazy<PromoInfoScreenDependencies>,
            calendarDelegate: HotelDetailsSolutionCalendarDelegate,
            passengerDelegate: HotelDetailsSolutionPassengerPickerDelegate,
            promoCodeAnalytics: PromoCodeAnalytics,
        ): HotelDetailsSolutionOutputHandler {
            return HotelDetailsSolutionOutputHandler(
                promoInfoScreenDependencies,
                calendarDelegate,
                passengerDelegate,
                promoCodeAnalytics
            )
        }

        /**
         * Dispatchers and analytics come from the app-wide core component reached through Context,
         * not from this module's graph. The favourites solution is initialised with the
         * application context, so the bundle does not hold the context passed in.
         */
        @Provides
        @SolutionScope
        fun provideFavouritesDependencies(context: Context): FavouritesBottomSheetDependencies {
            val tutuCoreComponent = context.getTutuCoreComponent()
            val favouritesSolutionApi =
                FavouritesSolution.coreApiInitAndGet(FavouritesSolution.Dependencies(appContext = context.applicationContext))

            return FavouritesBottomSheetDependencies(
                dispatchersProvider = tutuCoreComponent.dispatchersProvider,
                analytics = tutuCoreComponent.analytics,
                favouritesRepository = favouritesSolutionApi.hotelFavouritesRepository,
                router = FeedFavouritesSolutionRouter()
            )
        }

        /**
         * Only localeProvider comes from this graph. Analytics and dispatchers are taken from the
         * core component, like in provideFavouritesDependencies.
         */
        @SolutionScope
        @Provides
        fun provideVoyagersPickerSolutionFactory(
            context: Context,
            localeProvider: LocaleProvider
        ): VoyagersPickerSolutionFactory {
            val tutuCoreComponent = context.getTutuCoreComponent()
            return VoyagersPickerSolutionFactory(
                VoyagersPickerDependencies(
                    analytics = tutuCoreComponent.analytics,
                    localeProvider = localeProvider,
                    dispatchersProvider = tutuCoreComponent.dispatchersProvider
                ),
                outputHandler = {}
            )
        }
    }
}
