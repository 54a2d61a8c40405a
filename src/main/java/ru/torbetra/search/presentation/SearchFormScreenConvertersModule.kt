/*
 * Binds the search form's converters and formatters to their implementations, one instance each
 * per search form component, and provides the geo type mapper that the route converters use.
 */
package ru.torbetra.search.presentation

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.search.data.mapper.CalendarConfigConverter
import ru.torbetra.search.data.mapper.CalendarConfigConverterImpl
import ru.torbetra.search.data.mapper.PassengerPickerConfigConverter
import ru.torbetra.search.data.mapper.PassengerPickerConfigConverterImpl
import ru.torbetra.search.data.mapper.SuggestConfigConverter
import ru.torbetra.search.data.mapper.SuggestConfigConverterImpl
import ru.torbetra.search.data.mapper.SuggestRouteConverter
import ru.torbetra.search.data.mapper.SuggestRouteConverterImpl
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverter
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverterImpl
import ru.torbetra.search.presentation.formatters.DateTitleFormatter
import ru.torbetra.search.presentation.formatters.DateTitleFormatterImpl
import ru.torbetra.search.presentation.formatters.PassengersTitleFormatter
import ru.torbetra.search.presentation.formatters.PassengersTitleFormatterImpl
import ru.torbetra.search.presentation.formatters.TransportTagConverter
import ru.torbetra.search.presentation.formatters.TransportTagConverterImpl

@Module
internal abstract class SearchFormScreenConvertersModule {

    @Binds
    @SearchFormScope
    abstract fun bindTransportTagConverter(impl: TransportTagConverterImpl): TransportTagConverter

    @Binds
    @SearchFormScope
    abstract fun bindSuggestRouteConverter(impl: SuggestRouteConverterImpl): SuggestRouteConverter

    @Binds
    @SearchFormScope
    abstract fun bindSuggestConfigConverter(impl: SuggestConfigConverterImpl): SuggestConfigConverter

    @Binds
    @SearchFormScope
    abstract fun bindPassengerPickerConfigConverter(impl: PassengerPickerConfigConverterImpl): PassengerPickerConfigConverter

    @Binds
    @SearchFormScope
    abstract fun bindSuggestedRouteToGeoPointConverter(impl: SuggestedRouteToGeoPointConverterImpl): SuggestedRouteToGeoPointConverter

    @Binds
    @SearchFormScope
    abstract fun bindCalendarConfigConverter(impl: CalendarConfigConverterImpl): CalendarConfigConverter

    @Binds
    @SearchFormScope
    abstract fun bindPassengersTitleFormatters(impl: PassengersTitleFormatterImpl): PassengersTitleFormatter

    @Binds
    @SearchFormScope
    abstract fun bindDateTitleFormatter(impl: DateTitleFormatterImpl): DateTitleFormatter

    companion object {

        /**
         * Unscoped, so each injection gets a new GeoTypeMapper. The generated factory calls this
         * on every get.
         */
        @Provides
        fun provideGeoTypeMapper(): GeoTypeMapper = GeoTypeMapper()
    }
}
