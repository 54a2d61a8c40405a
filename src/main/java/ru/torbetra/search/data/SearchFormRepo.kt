/*
 * The search form's stored state: points (0 origin, 1 destination, higher uids recent ones),
 * dates, transport, passengers and class, each readable once or as a stream.
 */
package ru.torbetra.search.data

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.DateTravel
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.search.domain.model.Passenger
import ru.torbetra.search.domain.model.TravelClass

/**
 * Each listen method gives a Flowable stream of a value, and its matching get method gives a
 * Single with one read. Every save, clear and swap except clearPassengers returns a Completable to
 * subscribe to.
 */
interface SearchFormRepo {

    fun listenSuggestFrom(): Flowable<GeoPoint>

    fun getSuggestFrom(): Single<GeoPoint>

    fun listenSuggestTo(): Flowable<GeoPoint>

    fun getSuggestTo(): Single<GeoPoint>

    fun listenDateTravel(): Flowable<DateTravel>

    fun getDateTravel(): Single<DateTravel>

    fun listenDateTravelReturn(): Flowable<DateTravel>

    fun getDateReturn(): Single<DateTravel>

    fun listenSelectedProduct(): Flowable<ProductType>

    fun getSelectedProduct(): Single<ProductType>

    fun saveSuggest(geoPoint: GeoPoint): Completable

    fun saveAllSuggests(list: List<GeoPoint>): Completable

    fun saveSelectedProduct(productType: ProductType): Completable

    fun saveDate(dateTravel: DateTravel): Completable

    fun clearDateReturn(): Completable

    fun clearDateTravel(): Completable

    fun swapSuggests(): Completable

    fun savePassengers(passengers: List<Passenger>): Completable

    fun listenPassengers(): Flowable<List<Passenger>>

    /**
     * Returns nothing, so unlike the other clears it gives no completion or error for a caller to
     * chain on.
     */
    fun clearPassengers()

    fun getPassengers(): Single<List<Passenger>>

    fun saveTravelClass(travelClass: TravelClass): Completable

    fun listenTravelClass(): Flowable<TravelClass>

    fun getTravelClass(): Single<TravelClass>

    /**
     * Unlike the other reads, this returns a whole list of points in one Single. startUid comes
     * from the caller, and uids 0 and 1 are the origin and destination slots.
     */
    fun getCachedGeoPointsDescOrder(startUid: Long): Single<List<GeoPoint>>
}
