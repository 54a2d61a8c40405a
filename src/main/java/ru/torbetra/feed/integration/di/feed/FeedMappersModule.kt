/*
 * Declares the stateless mappers and converters used by the feed screen, each cached once per
 * FeedComponent. Interface bindings map implementations that Dagger constructs itself. The
 * companion provides objects needing manual construction, and it picks the search-form product
 * from the application type. ApplicationInfoProvider is derived from the Context bound by the
 * component's factory. The product choice depends on it.
 */
package ru.torbetra.feed.integration.di.feed

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.feed.integration.domain.mappers.CalendarConfigMapper
import ru.torbetra.feed.integration.domain.mappers.CalendarConfigMapperImpl
import ru.torbetra.feed.integration.domain.mappers.SearchDataMapper
import ru.torbetra.feed.integration.domain.mappers.SearchDataMapperImpl
import ru.torbetra.feed.integration.domain.mappers.SuggestConfigMapper
import ru.torbetra.feed.integration.domain.mappers.SuggestConfigMapperImpl
import ru.torbetra.feed.integration.domain.search.GeoPointConverter
import ru.torbetra.feed.integration.domain.search.GeoPointConverterFeedSolutionImpl
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.search.data.mapper.PassengerPickerConfigConverter
import ru.torbetra.search.data.mapper.PassengerPickerConfigConverterImpl
import ru.torbetra.search.data.mapper.SuggestRouteConverter
import ru.torbetra.search.data.mapper.SuggestRouteConverterImpl
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverter
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverterImpl
import ru.torbetra.search.domain.model.SearchFormDataConfig
import ru.torbetra.search.presentation.formatters.TransportTagConverter
import ru.torbetra.search.presentation.formatters.TransportTagConverterImpl
import ru.torbetra.train.wizard.mappers.TrainWizardDateTimeMapper

@Module
internal interface FeedMappersModule {
    /**
     * A scoped Binds keeps one CalendarConfigMapperImpl per component; the same rule holds for
     * every binding below.
     */
    @Binds
    @ScreenScope
    fun bindCalendarConfigMapper(impl: CalendarConfigMapperImpl): CalendarConfigMapper

    @Binds
    @ScreenScope
    fun bindPassengerPickerConfigConverter(impl: PassengerPickerConfigConverterImpl): PassengerPickerConfigConverter

    @Binds
    @ScreenScope
    fun bindSearchDataMapper(impl: SearchDataMapperImpl): SearchDataMapper

    @Binds
    @ScreenScope
    fun bindSuggestConfigMapper(impl: SuggestConfigMapperImpl): SuggestConfigMapper

    @Binds
    @ScreenScope
    fun bindSuggestRouteConverter(impl: SuggestRouteConverterImpl): SuggestRouteConverter

    @Binds
    @ScreenScope
    fun bindSuggestedRouteToGeoPointConverter(impl: SuggestedRouteToGeoPointConverterImpl): SuggestedRouteToGeoPointConverter

    @Binds
    @ScreenScope
    fun bindTransportTagConverter(impl: TransportTagConverterImpl): TransportTagConverter

    companion object {
        @Provides
        @ScreenScope
        fun provideSearchFormDataConfigProduct(
            applicationInfoProvider: ApplicationInfoProvider
        ): SearchFormDataConfig.Product {
            // Checks run in order, so an app reporting both PTT and mono-avia gets PTT; an app
            // reporting neither gets TRAIN.
            return when {
                applicationInfoProvider.isPtt -> SearchFormDataConfig.Product.PTT
                applicationInfoProvider.isMonoAvia -> SearchFormDataConfig.Product.AVIA
                else -> SearchFormDataConfig.Product.TRAIN
            }
        }

        /**
         * GeoPointConverterFeedSolutionImpl is a Kotlin object, so every component receives the
         * same instance whatever the scope.
         */
        @Provides
        @ScreenScope
        fun providePttGeoPointConverter(): GeoPointConverter<GeoPoint> =
            GeoPointConverterFeedSolutionImpl

        @Provides
        @ScreenScope
        fun provideGeoTypeMapper(): GeoTypeMapper = GeoTypeMapper()

        @Provides
        @ScreenScope
        fun provideTrainWizardDateTimeMapper(): TrainWizardDateTimeMapper =
            TrainWizardDateTimeMapper()

        /**
         * The bound Context is already the application context. The cast throws ClassCastException
         * if the application class does not implement ApplicationInfoProvider.
         */
        @Provides
        @ScreenScope
        fun provideApplicationInfoProvider(
            context: Context,
        ): ApplicationInfoProvider = context.applicationContext as ApplicationInfoProvider
    }
}
