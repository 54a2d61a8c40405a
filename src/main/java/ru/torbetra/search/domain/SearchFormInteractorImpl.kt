/*
 * Sits between the search form and its repository: it streams and saves the from/to points,
 * outbound and return dates, transport, passengers and travel class. It keeps the two dates
 * consistent on save: a return date is never left before the outbound date, and for hotels it must
 * come at least one day after. On read, it replaces or clears past dates. A date with year 0 is
 * treated as empty, and validate() zips a snapshot of every field into the validator, then caches
 * the chosen geo points.
 */
package ru.torbetra.search.domain

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Calendar
import ru.torbetra.search.data.SearchFormRepo
import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.CalendarData
import ru.torbetra.search.domain.model.DateTravel
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.search.domain.model.Passenger
import ru.torbetra.search.domain.model.SearchFormConfig
import ru.torbetra.search.domain.model.SearchFormData
import ru.torbetra.search.domain.model.SearchFormDataConfig
import ru.torbetra.search.domain.model.TravelClass
import ru.torbetra.search.domain.model.ValidationState

/**
 * All form state is read from and written to searchFormRepo; the class itself holds only the fixed
 * layout config, the data config flag and the validator.
 */
class SearchFormInteractorImpl(
    private val searchFormRepo: SearchFormRepo,
    private val searchFormConfig: Set<SearchFormConfig>,
    private val searchFormDataConfig: SearchFormDataConfig,
    private val searchFormValidator: SearchFormValidator,
) : SearchFormInteractor {

    override fun listenSuggestFrom(): Flowable<GeoPoint> = searchFormRepo.listenSuggestFrom()

    override fun listenSuggestTo(): Flowable<GeoPoint> = searchFormRepo.listenSuggestTo()

    override fun listenDateTravel(): Flowable<DateTravel> {
        return searchFormRepo.listenDateTravel()
            .filter {
                // An empty outbound date (year 0) is only passed on if the first LeftDate in the
                // config is required; with an optional left date the empty value is dropped.
                if (it.year == 0) {
                    // Collects LeftDate entries placed directly in the set or inside either column
                    // of a TwoColumnView; the set must hold at least one, since firstOrNull()!!
                    // throws and errors the stream otherwise.
                    searchFormConfig.map { config ->
                        when (config) {
                            is SearchFormConfig.LeftDate -> listOf(config)
                            is SearchFormConfig.TwoColumnView -> {
                                mutableListOf<SearchFormConfig>().apply {
                                    if (config.leftColumn is SearchFormConfig.LeftDate) {
                                        add(config.leftColumn)
                                    }

                                    if (config.rightColumn is SearchFormConfig.LeftDate) {
                                        add(config.rightColumn)
                                    }
                                }
                            }
                            SearchFormConfig.HotelsHistory,
                            is SearchFormConfig.Passengers,
                            SearchFormConfig.PlaceToggle,
                            is SearchFormConfig.RightDate,
                            SearchFormConfig.SubmitButton,
                            is SearchFormConfig.TransportSelector -> listOf()
                        }
                    }.flatten().firstOrNull()!!.let { leftDate ->
                        (leftDate as SearchFormConfig.LeftDate).required
                    }
                } else {
                    true
                }
            }
            .flatMap {
                val dateTravel = it.toCalendar()
                val today = Calendar.getInstance()

                // A date earlier than today is replaced by today: the default is saved first and
                // only then emitted, so listeners never see the stale past date.
                if (dateTravel.isLessThan(today)) {
                    val defaultDate = getDefaultLeftDate()

                    searchFormRepo.saveDate(defaultDate)
                        .andThen(Flowable.just(defaultDate))
                } else {
                    Flowable.just(it)
                }
            }
    }

    /**
     * Negative years are dropped, and year 0 (no return date) is forwarded untouched without any
     * calendar comparison.
     */
    override fun listenDateTravelReturn(): Flowable<DateTravel> {
        return searchFormRepo.listenDateTravelReturn()
            .filter { it.year >= 0 }
            .flatMap {
                if (it.year == 0) {
                    Flowable.just(it)
                } else {
                    val dateReturn = it.toCalendar()
                    val today = Calendar.getInstance()

                    // A past return date is cleared in the repository and nothing is emitted for
                    // it.
                    if (dateReturn.isLessThan(today)) {
                        searchFormRepo.clearDateReturn()
                            .andThen(Flowable.empty())
                    } else {
                        Flowable.just(it)
                    }
                }
            }
    }

    /**
     * combineLatest emits only after both the from and to streams have produced at least one
     * value, then on every change of either.
     */
    override fun listenSuggests(): Flowable<Pair<GeoPoint, GeoPoint>> =
        Flowable.combineLatest(listenSuggestFrom(), listenSuggestTo(), ::Pair)

    override fun saveSuggest(geoPoint: GeoPoint): Completable = searchFormRepo.saveSuggest(geoPoint)

    /**
     * Reads the current return date and transport together, then decides whether the return date
     * must move along with the new outbound date.
     */
    override fun saveDateTravel(dateTravel: DateTravel): Completable {
        return searchFormRepo.getDateReturn()
            .zipWith(searchFormRepo.getSelectedProduct()) { dateReturn, transport ->
                dateReturn to transport
            }
            .flatMapCompletable { (dateReturn, transport) ->
                when {
                    // For non-hotel transport the return date is pulled up to the outbound date:
                    // with return on the 10th and outbound moved to the 12th, both are saved as
                    // the 12th. Equal dates are left as they are.
                    dateReturn.year > 0 &&
                        dateReturn < dateTravel &&
                        transport != ProductType.HOTELS -> {
                        val newDateReturn = dateTravel.copy(isReturn = true)
                        val completable1 = searchFormRepo.saveDate(dateTravel)
                        val completable2 = searchFormRepo.saveDate(newDateReturn)

                        completable1.andThen(completable2)
                    }
                    // Hotels need at least one night, so a return on or before the new outbound
                    // date becomes outbound plus one day: outbound 12th gives return 13th, and the
                    // Calendar rolls over month ends.
                    dateReturn.year > 0 &&
                        dateReturn <= dateTravel &&
                        transport == ProductType.HOTELS -> {
                        val dateReturnNext = dateTravel.toCalendar()
                        dateReturnNext.add(Calendar.DATE, 1)

                        val newDateReturn = DateTravel.from(dateReturnNext, isReturn = true)
                        val completable1 = searchFormRepo.saveDate(dateTravel)
                        val completable2 = searchFormRepo.saveDate(newDateReturn)

                        completable1.andThen(completable2)
                    }
                    else -> searchFormRepo.saveDate(dateTravel)
                }
            }
    }

    /**
     * Mirrors saveDateTravel from the return side: a year-0 return date is saved as is, which
     * empties the field without touching the outbound date.
     */
    override fun saveDateReturn(dateReturn: DateTravel): Completable {
        return searchFormRepo.getDateTravel()
            .zipWith(searchFormRepo.getSelectedProduct()) { dateTravel, transport ->
                dateTravel to transport
            }
            .flatMapCompletable { (dateTravel, transport) ->
                when {
                    dateReturn.year == 0 -> searchFormRepo.saveDate(dateReturn)
                    // Hotels need at least one night, so an outbound date on or after the new
                    // return date becomes return minus one day.
                    dateTravel.day > 0 &&
                        dateReturn <= dateTravel &&
                        transport == ProductType.HOTELS -> {
                        val dateTravelPrev = dateReturn.toCalendar()
                        dateTravelPrev.add(Calendar.DATE, -1)

                        val newDateTravel = DateTravel.from(dateTravelPrev, isReturn = false)
                        val completable1 = searchFormRepo.saveDate(dateReturn)
                        val completable2 = searchFormRepo.saveDate(newDateTravel)

                        completable1.andThen(completable2)
                    }
                    // For other transport, an existing outbound date (day > 0) later than the new
                    // return date is moved back to it: outbound 15th and return 12th are both
                    // saved as the 12th.
                    dateTravel.day > 0 && dateReturn < dateTravel -> {
                        val newDateTravel = dateReturn.copy(isReturn = false)
                        val completable1 = searchFormRepo.saveDate(dateReturn)
                        val completable2 = searchFormRepo.saveDate(newDateTravel)

                        completable1.andThen(completable2)
                    }
                    else -> searchFormRepo.saveDate(dateReturn)
                }
            }
    }

    /**
     * Writes the return date before the outbound date, each as a separate save, without the
     * consistency checks the single-date methods apply.
     */
    override fun saveBothDates(dateTravel: DateTravel, dateReturn: DateTravel): Completable {
        return searchFormRepo.saveDate(dateReturn).andThen(searchFormRepo.saveDate(dateTravel))
    }

    override fun swapSuggests(): Completable = searchFormRepo.swapSuggests()

    override fun clearDateReturn(): Completable = searchFormRepo.clearDateReturn()

    override fun clearDateTravel(): Completable = searchFormRepo.clearDateTravel()

    override fun listenSelectedTransport(): Flowable<ProductType> =
        searchFormRepo.listenSelectedProduct()

    override fun saveSelectedTransport(transportType: ProductType): Completable =
        searchFormRepo.saveSelectedProduct(transportType)

    override fun getConfig(): Set<SearchFormConfig> = searchFormConfig

    /**
     * Takes one snapshot of six repository values and maps empty dates (year 0) to null so the
     * calendar screen can tell unset dates apart.
     */
    override fun getCalendarData(isReturn: Boolean): Single<CalendarData> {
        val suggestFrom = searchFormRepo.getSuggestFrom()
        val suggestTo = searchFormRepo.getSuggestTo()

        val dateTravel = searchFormRepo.getDateTravel()
        val dateReturn = searchFormRepo.getDateReturn()

        val selectedTransport = searchFormRepo.getSelectedProduct()
        val passengers = searchFormRepo.getPassengers()

        return Single.zip(
            suggestFrom,
            suggestTo,
            dateTravel,
            dateReturn,
            selectedTransport,
            passengers,
            { from, to, travelDate, returnDate, transType, passengersList ->
                CalendarData(
                    from = from,
                    to = to,
                    date =
                    if (travelDate.year == 0) {
                        null
                    } else {
                        travelDate
                    },
                    returnDate =
                    if (returnDate.year == 0) {
                        null
                    } else {
                        returnDate
                    },
                    isReturn = isReturn,
                    productType = transType,
                    passengers = passengersList,
                )
            }
        )
    }

    /**
     * Zips a snapshot of all seven form values and passes them to the validator in this exact
     * argument order.
     */
    override fun validate(): Single<ValidationState> {
        val suggestFrom = searchFormRepo.getSuggestFrom()
        val suggestTo = searchFormRepo.getSuggestTo()

        val dateTravel = searchFormRepo.getDateTravel()
        val dateReturn = searchFormRepo.getDateReturn()

        val selectedTransport = searchFormRepo.getSelectedProduct()
        val passengers = searchFormRepo.getPassengers()

        val travelClass = searchFormRepo.getTravelClass()

        return Single.zip(
            suggestFrom,
            suggestTo,
            dateTravel,
            dateReturn,
            selectedTransport,
            passengers,
            travelClass,
            searchFormValidator::validate
        )
            .flatMap { validationState ->
                when (validationState) {
                    is ValidationState.Error -> Single.just(validationState)
                    is ValidationState.Success ->
                        saveGeoPoints(validationState.searchFormData)
                            .onErrorComplete()
                            .toSingleDefault(validationState)
                }
            }
    }

    /**
     * Saves both endpoints to the cache concurrently; a null endpoint contributes an
     * already-completed Completable.
     */
    private fun saveGeoPoints(searchFormData: SearchFormData): Completable {
        return Completable.mergeArray(
            searchFormData.from?.let { saveGeoPointToCache(it) } ?: Completable.complete(),
            searchFormData.to?.let { saveGeoPointToCache(it) } ?: Completable.complete()
        )
    }

    override fun savePassengers(passengers: List<Passenger>): Completable =
        searchFormRepo.savePassengers(passengers)

    override fun listenPassengers(): Flowable<List<Passenger>> = searchFormRepo.listenPassengers()

    override fun saveTravelClass(travelClass: TravelClass): Completable =
        searchFormRepo.saveTravelClass(travelClass)

    override fun listenTravelClass(): Flowable<TravelClass> = searchFormRepo.listenTravelClass()

    override fun getTravelClass(): Single<TravelClass> = searchFormRepo.getTravelClass()

    override fun getPassengers(): Single<List<Passenger>> = searchFormRepo.getPassengers()

    override fun getFrom(): Single<GeoPoint> = searchFormRepo.getSuggestFrom()

    override fun getTo(): Single<GeoPoint> = searchFormRepo.getSuggestTo()

    override fun getDateForward(): Single<DateTravel> = searchFormRepo.getDateTravel()

    override fun getDateBackward(): Single<DateTravel> = searchFormRepo.getDateReturn()

    override fun getSelectedTransport(): Single<ProductType> = searchFormRepo.getSelectedProduct()

    /**
     * The stored class is kept but only exposed for planes; every other transport reports ECONOMY,
     * and a change of either stream re-evaluates this.
     */
    override fun listenTransportTravelClass(): Flowable<TravelClass> {
        return Flowable.combineLatest(
            searchFormRepo.listenTravelClass(),
            searchFormRepo.listenSelectedProduct(),
            { travelClass: TravelClass, transport: ProductType ->
                if (transport != ProductType.PLANE) {
                    TravelClass.ECONOMY
                } else {
                    travelClass
                }
            }
        )
    }

    /**
     * When caching is disabled in the data config, callers get an empty list without touching the
     * repository.
     */
    override fun getCachedGeoPoints(): Single<List<GeoPoint>> =
        if (searchFormDataConfig.enableCachedGeoPoints) {
            searchFormRepo.getCachedGeoPointsDescOrder(2)
        } else {
            Single.just(listOf())
        }

    /**
     * A point equal to a cached one on all four fields is saved again as that cached entry,
     * keeping its uid; otherwise it is saved with a newly chosen uid.
     */
    override fun saveGeoPointToCache(geoPoint: GeoPoint): Completable {
        return searchFormRepo.getCachedGeoPointsDescOrder(2)
            .flatMapCompletable { list ->
                val isExist = list
                    .firstOrNull {
                        geoPoint.aviaId == it.aviaId &&
                        geoPoint.busId == it.busId &&
                        geoPoint.trainId == it.trainId &&
                        geoPoint.cityName == it.cityName
                    }

                searchFormRepo.saveSuggest(
                    isExist ?: geoPoint.copy(uid = getValidUidForSaving(list))
                )
            }
    }

    /**
     * Picks the uid from the cached list size: an empty list gives 2, 3 entries give 5, and 1 to 8
     * entries give 3 to 10. From 9 entries on, the uid of the last listed entry is reused so that
     * entry is overwritten.
     */
    private fun getValidUidForSaving(geoPoints: List<GeoPoint>): Long {
        return when (geoPoints.size) {
            0 -> 2
            in 1L..8L -> 2L + geoPoints.size
            else -> geoPoints.last().uid
        }
    }

    private fun getDefaultLeftDate(): DateTravel {
        return DateTravel.today()
    }

    // Compares by date only: the time of day is reset on both calendars first.
    private fun Calendar.isLessThan(other: Calendar): Boolean {
        set(Calendar.HOUR, 0)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // Both calendars are changed in place, so callers pass fresh instances (toCalendar() and
        // Calendar.getInstance()) that are not reused afterwards.
        other.set(Calendar.HOUR, 0)
        other.set(Calendar.HOUR_OF_DAY, 0)
        other.set(Calendar.MINUTE, 0)
        other.set(Calendar.SECOND, 0)
        other.set(Calendar.MILLISECOND, 0)
        // Calendar comparison uses the millisecond instant, which after the reset reflects only
        // the calendar day.
        return this < other
    }
}
