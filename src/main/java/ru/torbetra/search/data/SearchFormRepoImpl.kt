/*
 * Keeps the search form's state (origin and destination points, travel and return dates, selected
 * product, passengers and travel class) in database DAOs, and converts between stored models and
 * domain models with the injected converters. Reads come either as Flowable streams that emit
 * again when the data changes or as one-shot Single reads. Writes are wrapped in
 * Completable.fromAction, so each DAO call runs only when the caller subscribes. The origin and
 * destination streams also cache the latest stored models in fields, and swapSuggests swaps those
 * cached models, so both streams should have emitted before a swap.
 */
package ru.torbetra.search.data

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.search.data.db.SearchFormDatabase
import ru.torbetra.search.data.db.model.DateTravelModel
import ru.torbetra.search.data.db.model.GeoPointModel
import ru.torbetra.search.data.mapper.DateTravelConverter
import ru.torbetra.search.data.mapper.GeoPointConverter
import ru.torbetra.search.data.mapper.PassengerConverter
import ru.torbetra.search.data.mapper.ProductTypeConverter
import ru.torbetra.search.data.mapper.TravelClassConverter
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.DateTravel
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.search.domain.model.Passenger
import ru.torbetra.search.domain.model.TravelClass

class SearchFormRepoImpl @Inject constructor(
        private val db: SearchFormDatabase,
        private val geoPointConverter: GeoPointConverter,
        private val dateTravelConverter: DateTravelConverter,
        private val productTypeConverter: ProductTypeConverter,
        private val passengerConverter: PassengerConverter,
        private val travelClassConverter: TravelClassConverter
) : SearchFormRepo {

    /**
     * Last origin model seen by listenSuggestFrom. It starts as a bare model with id 0, the id
     * that swapSuggests gives to the origin.
     */
    private var fromGeoPoint = GeoPointModel(0L)

    /**
     * Destination counterpart of fromGeoPoint. It starts with id 1, the id swapSuggests gives to
     * the destination.
     */
    private var toGeoPoint = GeoPointModel(1L)

    /**
     * doOnNext runs before distinctUntilChanged, so the cached model is refreshed even when the
     * converted value is dropped as a repeat.
     */
    override fun listenSuggestFrom(): Flowable<GeoPoint> =
            db.geoPointDao
                    .listenSuggestFrom()
                    .doOnNext { fromGeoPoint = it }
                    .map(geoPointConverter::modelToDomain)
                    .distinctUntilChanged()


    /**
     * One-shot read that leaves fromGeoPoint untouched, so only the listen stream feeds
     * swapSuggests.
     */
    override fun getSuggestFrom(): Single<GeoPoint> =
            db.geoPointDao.getSuggestFrom()
                    .map(geoPointConverter::modelToDomain)


    override fun listenSuggestTo(): Flowable<GeoPoint> =
            db.geoPointDao
                    .listenSuggestTo()
                    .doOnNext { toGeoPoint = it }
                    .map(geoPointConverter::modelToDomain)
                    .distinctUntilChanged()

    override fun getSuggestTo(): Single<GeoPoint> =
            db.geoPointDao.getSuggestTo()
                    .map(geoPointConverter::modelToDomain)

    /**
     * Unlike the return-date stream, this one has no distinctUntilChanged, so equal values emitted
     * again still reach subscribers.
     */
    override fun listenDateTravel(): Flowable<DateTravel> =
            db.dateTravelDao
                    .listenDateTravel()
                    .map(dateTravelConverter::modelToDomain)

    override fun getDateTravel(): Single<DateTravel> =
            db.dateTravelDao.getDateTravel()
                    .map(dateTravelConverter::modelToDomain)


    override fun listenDateTravelReturn(): Flowable<DateTravel> =
            db.dateTravelDao
                    .listenDateTravelReturn()
                    .map(dateTravelConverter::modelToDomain)
                    .distinctUntilChanged()

    override fun getDateReturn(): Single<DateTravel> =
            db.dateTravelDao.getDateTravelReturn()
                    .map(dateTravelConverter::modelToDomain)


    /**
     * Duplicates are filtered on the stored model before conversion, so equality is judged by the
     * model type.
     */
    override fun listenSelectedProduct(): Flowable<ProductType> =
            db.selectedProductDao.listenSelectedProduct()
                    .distinctUntilChanged()
                    .map(productTypeConverter::modelToDomain)

    override fun getSelectedProduct(): Single<ProductType> =
            db.selectedProductDao
                    .getSelectedProduct()
                    .map(productTypeConverter::modelToDomain)

    override fun saveSuggest(geoPoint: GeoPoint): Completable =
            Completable.fromAction { db.geoPointDao.insert(geoPointConverter.domainToModel(geoPoint)) }

    override fun saveAllSuggests(list: List<GeoPoint>): Completable =
            Completable.fromAction { db.geoPointDao.insertAll(list.map(geoPointConverter::domainToModel)) }

    override fun saveSelectedProduct(productType: ProductType): Completable =
            Completable.fromAction { db.selectedProductDao.insert(productTypeConverter.domainToModel(productType)) }

    override fun saveDate(dateTravel: DateTravel): Completable =
            Completable.fromAction { db.dateTravelDao.insert(dateTravelConverter.domainToModel(dateTravel)) }

    /**
     * Clearing inserts a bare model built from 1 rather than deleting a row. clearDateTravel does
     * the same with 0.
     */
    override fun clearDateReturn(): Completable =
            Completable.fromAction { db.dateTravelDao.insert(DateTravelModel(1)) }

    override fun clearDateTravel(): Completable =
            Completable.fromAction { db.dateTravelDao.insert(DateTravelModel(0)) }

    override fun swapSuggests(): Completable =
            Completable.fromAction {
                // buf must be taken before fromGeoPoint is overwritten. Example: from {id 0, A}
                // and to {id 1, B} become from {id 0, B} and to {id 1, A}. If neither listen
                // stream has emitted yet, the two initial bare models are written instead.
                val buf = fromGeoPoint.copy(id = 1)
                fromGeoPoint = toGeoPoint.copy(id = 0)
                toGeoPoint = buf
                // Both swapped points are written in a single insertAll call.
                db.geoPointDao.insertAll(listOf(fromGeoPoint, toGeoPoint))
            }

    override fun savePassengers(passengers: List<Passenger>): Completable =
            Completable.fromAction { db.passengerDao.deleteAllAndInsert(passengers.map(passengerConverter::domainToModel)) }

    override fun listenPassengers(): Flowable<List<Passenger>> =
            db.passengerDao.listenPassengers()
                    .map { list -> list.map(passengerConverter::modelToDomain) }

    /**
     * Runs immediately on the calling thread, unlike the other writes, which wait for a
     * subscription.
     */
    override fun clearPassengers() {
        db.passengerDao.deleteAll()
    }

    override fun getPassengers(): Single<List<Passenger>> =
            db.passengerDao.getAll().flattenAsObservable { it }
                    .map(passengerConverter::modelToDomain)
                    .toList()

    override fun saveTravelClass(travelClass: TravelClass): Completable =
            Completable.fromAction { db.travelClassDao.insert(travelClassConverter.domainToModel(travelClass)) }

    override fun listenTravelClass(): Flowable<TravelClass> =
            db.travelClassDao.listenTravelClass()
                    .distinctUntilChanged()
                    .map(travelClassConverter::modelToDomain)

    override fun getTravelClass(): Single<TravelClass> =
            db.travelClassDao.getTravelClass()
                    .map(travelClassConverter::modelToDomain)

    override fun getCachedGeoPointsDescOrder(startUid: Long): Single<List<GeoPoint>> =
            db.geoPointDao.getCachedGeoPoints(startUid)
                    .map { it.map(geoPointConverter::modelToDomain) }
}
