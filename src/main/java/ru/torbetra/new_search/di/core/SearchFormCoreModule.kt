/*
 * Connects each domain repository interface to its data-layer implementation. It also provides the
 * DAOs and the GeoTypeMapper that those implementations can receive. Every DAO is taken from a
 * SearchFormDatabase that is obtained with the Context bound in SearchFormCoreComponent. The
 * @Binds methods are abstract, so the module is an interface, and the concrete @Provides methods
 * live in its companion object.
 */
package ru.torbetra.new_search.di.core

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.new_search.data.local.database.dao.GeoPointDao
import ru.torbetra.new_search.data.local.database.dao.PassengerDao
import ru.torbetra.new_search.data.local.database.dao.SelectedProductDao
import ru.torbetra.new_search.data.local.database.dao.TravelClassDao
import ru.torbetra.new_search.data.local.database.dao.TravelDateDao
import ru.torbetra.new_search.data.local.database.db.SearchFormDatabase
import ru.torbetra.new_search.data.repository.GeoPointRepoImpl
import ru.torbetra.new_search.data.repository.SelectedProductRepoImpl
import ru.torbetra.new_search.data.repository.TravelClassRepoImpl
import ru.torbetra.new_search.data.repository.TravelDateRepoImpl
import ru.torbetra.new_search.data.repository.VoyagersRepoImpl
import ru.torbetra.new_search.domain.repository.GeoPointRepo
import ru.torbetra.new_search.domain.repository.SelectedProductRepo
import ru.torbetra.new_search.domain.repository.TravelClassRepo
import ru.torbetra.new_search.domain.repository.TravelDateRepo
import ru.torbetra.new_search.domain.repository.VoyagerRepo

@Module
interface SearchFormCoreModule {

    @Binds
    fun bindGeoPointRepo(impl: GeoPointRepoImpl): GeoPointRepo

    /**
     * VoyagerRepo is satisfied by VoyagersRepoImpl. Searching for "Passengers" finds this method,
     * but neither type has that name.
     */
    @Binds
    fun bindPassengersRepo(impl: VoyagersRepoImpl): VoyagerRepo

    @Binds
    fun bindSelectedProductRepo(impl: SelectedProductRepoImpl): SelectedProductRepo

    @Binds
    fun bindTravelClassRepo(impl: TravelClassRepoImpl): TravelClassRepo

    @Binds
    fun bindTravelDateRepo(impl: TravelDateRepoImpl): TravelDateRepo

    companion object {

        /**
         * Carries no scope, so every injection point receives a new GeoTypeMapper.
         */
        @Provides
        fun provideGeoTypeMapper(): GeoTypeMapper = GeoTypeMapper()

        /**
         * This provider has no scope, so each request calls SearchFormDatabase.getDatabase again.
         * Whether the same database instance is reused depends entirely on getDatabase.
         */
        @Provides
        fun provideDatabase(context: Context): SearchFormDatabase =
            SearchFormDatabase.getDatabase(context)

        /**
         * Each DAO provider asks for the database above, so every DAO comes from whatever instance
         * getDatabase returns.
         */
        @Provides
        fun provideGeoPointDao(db: SearchFormDatabase): GeoPointDao = db.geoPointDao()

        @Provides
        fun providePassengersDao(db: SearchFormDatabase): PassengerDao = db.passengerDao()

        @Provides
        fun provideSelectedProductDao(db: SearchFormDatabase): SelectedProductDao =
            db.selectedProductDao()

        @Provides
        fun provideTravelClassDao(db: SearchFormDatabase): TravelClassDao =
            db.travelClassDao()

        /**
         * TravelDateDao is obtained from dateTravelDao(). The word order is reversed compared with
         * the DAO type.
         */
        @Provides
        fun provideTravelDateDao(db: SearchFormDatabase): TravelDateDao =
            db.dateTravelDao()
    }
}
