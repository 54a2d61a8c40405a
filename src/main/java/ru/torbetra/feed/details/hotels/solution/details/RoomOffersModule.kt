/*
 * Binds each room offers interface to its implementation in Dagger, so injection points ask for
 * the interface and receive the concrete class. Every binding is marked SolutionScope, so the
 * component with that scope reuses one instance per binding for as long as it lives.
 */
package ru.torbetra.feed.details.hotels.solution.details

import dagger.Binds
import dagger.Module
import ru.torbetra.feed.details.hotels.analytics.ReservationOfferAnalyticParamsProvider
import ru.torbetra.feed.details.hotels.data.HotelDetailsSearchParamsHolderImpl
import ru.torbetra.feed.details.hotels.data.mappers.SearchInHotelRequestMapper
import ru.torbetra.feed.details.hotels.data.mappers.SearchInHotelRequestMapperImpl
import ru.torbetra.feed.details.hotels.data.repo.ReservationOfferFilterStateRepoImpl
import ru.torbetra.feed.details.hotels.data.repo.RoomOffersRepoImpl
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.hotel.repo.RoomOffersRepo
import ru.torbetra.feed.details.hotels.domain.room.ReservationOfferFilterStateRepo
import ru.torbetra.foundation.solution.SolutionScope

@Module
interface RoomOffersModule {
    @Binds
    @SolutionScope
    fun bindRoomOffersRepo(impl: RoomOffersRepoImpl): RoomOffersRepo

    @Binds
    @SolutionScope
    fun bindSearchInHotelRequestMapper(impl: SearchInHotelRequestMapperImpl): SearchInHotelRequestMapper

    @Binds
    @SolutionScope
    fun bindHotelDetailsSearchParamsRepo(impl: HotelDetailsSearchParamsHolderImpl): HotelDetailsSearchParamsHolder

    @Binds
    @SolutionScope
    fun bindReservationOfferFilterStateRepo(impl: ReservationOfferFilterStateRepoImpl): ReservationOfferFilterStateRepo

    /**
     * RoomOffersRepoImpl also serves as ReservationOfferAnalyticParamsProvider, so the repo and
     * the analytics provider are backed by the same class.
     */
    @Binds
    @SolutionScope
    fun bindReservationOfferAnalyticParamsProvider(impl: RoomOffersRepoImpl): ReservationOfferAnalyticParamsProvider
}
