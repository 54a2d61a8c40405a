/*
 * The hotels feed core as its screens see it, one part each.
 */
package ru.torbetra.feed.hotels.core.api

import ru.torbetra.feed.hotels.core.di.DaggerHotelsFeedCoreComponent
import ru.torbetra.feed.hotels.core.di.HotelsFeedCoreDependencies
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor

/**
 * Groups the feed core into seven area interfaces plus one interactor, all reached from a single
 * object.
 */
internal interface HotelsFeedCoreApi {
    val hotelFeeIxreNiaInteractor: HotelIxreNiaInteractor

    fun getInformersApi(): HotelsFeedCoreInformersApi

    fun getSortingApi(): HotelsFeedCoreSortingApi

    fun getFiltersApi(): HotelsFeedCoreFiltersApi

    fun getMapApi(): HotelsFeedCoreMapApi

    fun getOffersApi(): HotelsFeedCoreOffersApi

    fun getSummaryApi(): HotelsFeedCoreSummaryApi

    fun getBduiApi(): HotelsFeedCoreBduiApi

    companion object {
        /**
         * Each call builds a new core component, so two calls give two cores with no shared state;
         * callers that need one feed core must keep and reuse one instance.
         */
        fun build(dependencies: HotelsFeedCoreDependencies): HotelsFeedCoreApi =
            DaggerHotelsFeedCoreComponent.builder()
                .hotelsFeedCoreDependencies(dependencies)
                .build()
                .getCoreApi()
    }
}
