/*
 * Serves as the single entry point of the hotels feed core. It receives every sub-API
 * implementation and the UX feedback interactor by injection, and each getter returns the instance
 * it was given rather than building a new one. HotelsFeedModule binds this class as a singleton,
 * so every consumer of HotelsFeedCoreApi within the component gets the same sub-API objects and
 * shares whatever state they read from the interactors.
 */
package ru.torbetra.feed.hotels.core.di

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreBduiApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreInformersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreMapApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreOffersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor

internal class HotelsFeedCoreApiImpl @Inject constructor(
    private val sortingApiImpl: HotelsFeedCoreSortingApiImpl,
    private val filteringApiImpl: HotelsFeedCoreFiltersApiImpl,
    private val mapApiImpl: HotelsFeedCoreMapApiImpl,
    private val offersApiImpl: HotelsFeedCoreOffersApiImpl,
    private val summaryApiImpl: HotelsFeedCoreSummaryApiImpl,
    private val informersApiImpl: HotelsFeedCoreInformersApiImpl,
    hotelFeeIxreNiaInteractor: HotelIxreNiaInteractor,
    private val bduiApiImpl: HotelFeedCoreBduiApiImpl
) : HotelsFeedCoreApi {

    /**
     * The constructor parameter is stored in an overriding val because the interface declares the
     * interactor as a property, while every other sub-API is exposed through a getter method.
     */
    override val hotelFeeIxreNiaInteractor: HotelIxreNiaInteractor = hotelFeeIxreNiaInteractor

    override fun getInformersApi(): HotelsFeedCoreInformersApi = informersApiImpl

    override fun getSortingApi(): HotelsFeedCoreSortingApi = sortingApiImpl

    override fun getFiltersApi(): HotelsFeedCoreFiltersApi = filteringApiImpl

    override fun getMapApi(): HotelsFeedCoreMapApi = mapApiImpl

    override fun getOffersApi(): HotelsFeedCoreOffersApi = offersApiImpl

    override fun getSummaryApi(): HotelsFeedCoreSummaryApi = summaryApiImpl

    override fun getBduiApi(): HotelsFeedCoreBduiApi = bduiApiImpl
}
