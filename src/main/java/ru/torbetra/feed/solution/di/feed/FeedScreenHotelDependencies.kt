/*
 * Exposes the seven hotel feed core APIs behind one interface and supplies an injectable
 * implementation that builds each API only when it is first requested. Holder takes a Dagger Lazy
 * per API, and each getter calls get on the matching Lazy, so an API that no caller asks for is
 * never constructed.
 */
package ru.torbetra.feed.solution.di.feed

import dagger.Lazy
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreBduiApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreInformersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreMapApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreOffersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi
import javax.inject.Inject

internal interface FeedScreenHotelDependencies {
    fun provideHotelsBduiApi(): HotelsFeedCoreBduiApi
    fun provideHotelsFeedInformersApi(): HotelsFeedCoreInformersApi
    fun provideHotelsFeedMapApi(): HotelsFeedCoreMapApi
    fun provideHotelsFeedOffersApi(): HotelsFeedCoreOffersApi
    fun provideHotelsFeedSortingApi(): HotelsFeedCoreSortingApi
    fun provideHotelsFeedSummaryApi(): HotelsFeedCoreSummaryApi
    fun provideHotelsFiltersApi(): HotelsFeedCoreFiltersApi

    /**
     * The Inject constructor lets Dagger create Holder without a module entry. Each Lazy returns
     * the same instance on every get after the first, so repeated calls to one getter return one
     * object.
     */
    class Holder @Inject constructor(
        private val offersApiLazy: Lazy<HotelsFeedCoreOffersApi>,
        private val summaryApiLazy: Lazy<HotelsFeedCoreSummaryApi>,
        private val sortingApiLazy: Lazy<HotelsFeedCoreSortingApi>,
        private val filtersApiLazy: Lazy<HotelsFeedCoreFiltersApi>,
        private val mapApiLazy: Lazy<HotelsFeedCoreMapApi>,
        private val informersApiLazy: Lazy<HotelsFeedCoreInformersApi>,
        private val bduiApiLazy: Lazy<HotelsFeedCoreBduiApi>,
    ) : FeedScreenHotelDependencies {
        /**
         * The getters are in a different order from the constructor, but each is paired with its
         * Lazy by type. Adding an API needs a new abstract method, a constructor parameter and an
         * override together.
         */
        override fun provideHotelsFeedInformersApi(): HotelsFeedCoreInformersApi = informersApiLazy.get()
        override fun provideHotelsFiltersApi(): HotelsFeedCoreFiltersApi = filtersApiLazy.get()
        override fun provideHotelsFeedSortingApi(): HotelsFeedCoreSortingApi = sortingApiLazy.get()
        override fun provideHotelsFeedSummaryApi(): HotelsFeedCoreSummaryApi = summaryApiLazy.get()
        override fun provideHotelsFeedOffersApi(): HotelsFeedCoreOffersApi = offersApiLazy.get()
        override fun provideHotelsFeedMapApi(): HotelsFeedCoreMapApi = mapApiLazy.get()
        override fun provideHotelsBduiApi(): HotelsFeedCoreBduiApi = bduiApiLazy.get()
    }
}
