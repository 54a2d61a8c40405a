/*
 * Builds the sorting use cases on top of the hotels feed interactor. Each use case receives either
 * the interactor's sortingFlow or bound references to its sorting methods, so all sorting state
 * stays in the interactor. The apply and reset use cases also take the current-sort-order use
 * case, which Dagger resolves from its own provider, so the order of providers in this module does
 * not matter.
 */
package ru.torbetra.feed.hotels.core.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.flow.StateFlow

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ApplyHotelOffersSortOrderUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ApplyHotelOffersSortOrderUcImpl
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUcImpl
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ResetHotelsFeedSortingUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ResetHotelsFeedSortingUcImpl
import ru.torbetra.feed.hotels.core.domain.usecase.sort.RetryHotelsFeedSortingUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.RetryHotelsFeedSortingUcImpl
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.utils.Either

@Module
internal class SortingModule {

    /**
     * Passes the current-order use case along with the interactor's apply method, so applying a
     * sort order can consult the sorting state in the interactor.
     */
    @Singleton
    @Provides
    fun provideApplyHotelOffersSortOrderUc(
        interactor: HotelsFeedInteractor,
        getCurrentHotelOffersSortOrderTypeUc: GetCurrentHotelOffersSortOrderTypeUc
    ): ApplyHotelOffersSortOrderUc =
        ApplyHotelOffersSortOrderUcImpl(
            getCurrentHotelOffersSortOrderTypeUc,
            interactor::applyHotelOffersSortOrder,
        )


    /**
     * Every caller shares this single instance, and it reads the same sortingFlow that
     * provideSortingStateFlow exposes directly.
     */
    @Singleton
    @Provides
    fun provideGetCurrentHotelOffersSortOrderTypeUc(
        interactor: HotelsFeedInteractor
    ): GetCurrentHotelOffersSortOrderTypeUc = GetCurrentHotelOffersSortOrderTypeUcImpl(
        interactor.sortingFlow
    )

    /**
     * The sorting state nests two Eithers. The outer left side holds either a sorting or a feed
     * error, and the outer right side holds Unit.
     */
    @Singleton
    @Provides
    fun provideSortingStateFlow(
        interactor: HotelsFeedInteractor
    ): StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>> =
        interactor.sortingFlow

    /**
     * Reset is wired like apply: the current-order use case plus a bound reference to the
     * interactor's reset method.
     */
    @Singleton
    @Provides
    fun provideResetHotelsFeedSortingUc(
        interactor: HotelsFeedInteractor,
        getCurrentHotelOffersSortOrderTypeUc: GetCurrentHotelOffersSortOrderTypeUc
    ): ResetHotelsFeedSortingUc = ResetHotelsFeedSortingUcImpl(
        getCurrentHotelOffersSortOrderTypeUc,
        interactor::resetHotelsFeedSorting
    )

    /**
     * Retry needs only the interactor's retry method and does not take the current sort order.
     */
    @Singleton
    @Provides
    fun provideRetryHotelsFeedSortingUc(
        interactor: HotelsFeedInteractor
    ): RetryHotelsFeedSortingUc = RetryHotelsFeedSortingUcImpl(interactor::retryHotelsFeedSorting)

    /**
     * Offers every declared Type constant as an available sort order, so a new enum constant
     * becomes available without any change here.
     */
    @Singleton
    @Provides
    fun provideAvailableSortOrders(): NonEmptySet<HotelOffersSortOrder.Type> =
        HotelOffersSortOrder.Type.values().toNonEmptySet()
}
