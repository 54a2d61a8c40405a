/*
 * Lifts offer-related values out of the hotels feed interactor into the Dagger graph, so
 * HotelsFeedCoreOffersApiImpl can receive them by type.
 */
package ru.torbetra.feed.hotels.core.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.flow.SharedFlow

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.usecase.offers.GetPagingHotelOffersUc
import ru.torbetra.feed.hotels.core.domain.usecase.offers.GetPagingHotelOffersUcImpl
import ru.torbetra.foundation.utils.Either

@Module
internal class OffersModule {

    @Singleton
    @Provides
    fun provideLoadedOffersSharedFlow(
        interactor: HotelsFeedInteractor
    ): SharedFlow<Either<List<HotelOffer>, HotelsFeedError>> = interactor.loadedOffersSharedFlow

    /**
     * The use case gets the interactor's paging and reload response flows and a bound reference to its
     * getPagingHotelOffers method. Paging requests therefore still run through the one shared
     * interactor instead of a separate copy of its state.
     */
    @Singleton
    @Provides
    fun provideGetPagingHotelOffersUc(
        interactor: HotelsFeedInteractor
    ): GetPagingHotelOffersUc = GetPagingHotelOffersUcImpl(
        interactor.pagingResponseFlow,
        interactor.reloadResponseFlow,
        interactor::getPagingHotelOffers
    )
}
