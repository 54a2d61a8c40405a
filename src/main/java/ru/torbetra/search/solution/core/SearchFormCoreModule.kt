/*
 * Binds the search form's repository and converters over its database.
 */
package ru.torbetra.search.solution.core

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.search.data.SearchFormRepo
import ru.torbetra.search.data.SearchFormRepoImpl
import ru.torbetra.search.data.db.SearchFormDatabase
import ru.torbetra.search.data.mapper.DateTravelConverter
import ru.torbetra.search.data.mapper.DateTravelConverterImpl
import ru.torbetra.search.data.mapper.GeoPointConverter
import ru.torbetra.search.data.mapper.GeoPointConverterImpl
import ru.torbetra.search.data.mapper.PassengerConverter
import ru.torbetra.search.data.mapper.PassengerConverterImpl
import ru.torbetra.search.data.mapper.ProductTypeConverter
import ru.torbetra.search.data.mapper.ProductTypeConverterImpl
import ru.torbetra.search.data.mapper.TravelClassConverter
import ru.torbetra.search.data.mapper.TravelClassConverterImpl

@Module
internal interface SearchFormCoreModule {

    /**
     * The component exposes only the repo and two converters; the geo point, passenger and travel
     * class converters matter only where other classes in this graph inject them.
     */
    @Binds
    fun bindRepo(impl: SearchFormRepoImpl): SearchFormRepo

    @Binds
    fun bindGeoPointConverter(impl: GeoPointConverterImpl): GeoPointConverter

    @Binds
    fun bindDateTravelConverter(impl: DateTravelConverterImpl): DateTravelConverter

    @Binds
    fun bindProductTypeConverter(impl: ProductTypeConverterImpl): ProductTypeConverter

    @Binds
    fun bindPassengerConverter(impl: PassengerConverterImpl): PassengerConverter

    @Binds
    fun bindTravelClassConverter(impl: TravelClassConverterImpl): TravelClassConverter

    companion object {

        /**
         * The provider has no scope, so every injection gets its own GeoTypeMapper.
         */
        @Provides
        fun provideGeoTypeMapper(): GeoTypeMapper = GeoTypeMapper()

        /**
         * getDatabase receives the context bound on the component, which SearchFormCoreSolution
         * sets to the application context.
         */
        @Provides
        fun provideDatabase(context: Context): SearchFormDatabase = SearchFormDatabase.getDatabase(context)
    }
}
