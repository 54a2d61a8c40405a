/*
 * Gives the map the centre of the searched place and the search of hotels inside a map area.
 */
package ru.torbetra.feed.hotels.core.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.data.repo.HotelsFeedMapRepoImpl
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUc
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUcImpl

/**
 * Both bindings draw on the same HotelsFeedInteractor, so the map reads the same feed state as the
 * list.
 */
@Module
internal class MapModule {

    /**
     * Returns the interactor's own flow. Until a loaded state carries a centre, it holds a
     * GeoCenter with a null location.
     */
    @Singleton
    @Provides
    fun provideGeoCenterStateFlow(
        interactor: HotelsFeedInteractor,
    ): StateFlow<GeoCenter> = interactor.geoCenterFlow

    /**
     * Asks for the concrete HotelsFeedMapRepoImpl rather than an interface, so the graph needs a
     * binding for that class itself.
     */
    @Singleton
    @Provides
    fun provideGetPolygonHotelOffersUc(
        interactor: HotelsFeedInteractor,
        mapRepo: HotelsFeedMapRepoImpl,
    ): GetPolygonHotelOffersUc = GetPolygonHotelOffersUcImpl(interactor, mapRepo)
}
