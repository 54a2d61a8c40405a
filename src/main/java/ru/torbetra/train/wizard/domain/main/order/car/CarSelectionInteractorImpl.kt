/*
 * Builds the car-selection screen list and decides which step follows a tapped car, keeping all
 * state in CarSelectionRepository. listen joins the latest selected-train data with the latest car
 * filter state through makeList. It then writes back whether the filtered cards contain any seat
 * tagged top or bottom. checkCarData runs its checks in a fixed order: free seats, whole-coupe
 * rules, then tariff ages. Each check can end the flow with an alert; if none does, it stores the
 * chosen package narrowed to one car and routes to the scheme, parameter or passenger screen.
 */
package ru.torbetra.train.wizard.domain.main.order.car

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.core.filters.CarTypeFilterState
import ru.torbetra.core.filters.getSelectedLevelType
import ru.torbetra.core.filters.isFilterApplied
import ru.torbetra.core.filters.isLevelFilterApplied
import ru.torbetra.train.core.api.best_seats.BestSeatsData
import ru.torbetra.train.core.api.book.order.BookOrderUserChoice
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.upsales.DetailsUpsales
import ru.torbetra.train.core.model.application.BestSeatsState
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.data.BestSeatsRepository
import ru.torbetra.train.wizard.domain.main.order.car.model.CarData
import ru.torbetra.train.wizard.domain.main.order.car.model.SchemeParameters
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event
import ru.torbetra.train.wizard.model.order.car.CarSelectionRepository
import ru.torbetra.train.wizard.model.order.car.SelectedTrainData
import ru.torbetra.train.wizard.ui.main.order.best_seats.mapper.BestSeatsDataMapper
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionBduiPosition
import ru.torbetra.train.wizard.ui.main.order.car.withSeats
import ru.torbetra.train.wizard.ui.main.order.car.model.CarListItem
import ru.torbetra.train.wizard.util.bottomSeatPredicate
import ru.torbetra.train.wizard.util.topSeatPredicate
import timber.log.Timber

internal class CarSelectionInteractorImpl(
    private val carSelectionRepository: CarSelectionRepository,
    private val bestSeatsRepository: BestSeatsRepository,
    private val carSelectionConverter: CarSelectionConverter,
    private val textUtils: TextUtils,
    private val bestSeatsDataMapper: BestSeatsDataMapper,
) : CarSelectionInteractor {

    override fun getFiltersState(): CarTypeFilterState {
        return carSelectionRepository.filtersState
    }

    override fun isSecondTransfer(): Boolean = carSelectionRepository.isSecondTransfer()

    override fun clearSelectedTrainData() {
        carSelectionRepository.clearSelectedTrainData()
    }

    /**
     * combineLatest emits only after both streams have emitted once, then again on every new value
     * from either one. doAfterNext reports the level state for each list after it has been
     * delivered downstream.
     */
    override fun listen(): Observable<List<CarListItem>> {
        return Observable.combineLatest(
            listenScreenData(),
            listenCarTypeSelectionFilterState(),
            ::makeList
        ).doAfterNext(::updateFilteredListLevelState)
    }

    override fun listenCarTypeSelectionFilterState(): Observable<CarTypeFilterState> =
        carSelectionRepository.listenCarTypeSelectionFilterState()

    override fun getPassengers(): List<PassengerTariffType> = carSelectionRepository.getPassengers()

    override fun setCarSelectionFilterState(
        preselectedCarType: String,
        topLevelTag: String,
        bottomLevelTag: String
    ) {
        carSelectionRepository.setCarFiltersState(
            preselectedCarType,
            topLevelTag,
            bottomLevelTag,
        )
    }

    override fun carTypeFilterChanged(carType: String) {
        carSelectionRepository.changeCarTypeFiltersState(carType)
    }

    override fun carLevelFilterChanged(levelType: String) {
        carSelectionRepository.changeCarLevelFiltersState(levelType)
    }

    override fun getSelectedCarLevelType(): String = carSelectionRepository.getSelectedCarLevelType()

    /**
     * Only the package key, the laundry flag and the negated refundable flag are filled in, and
     * every seat-specific field is null. The repository therefore receives a choice that names the
     * package but no particular seats.
     */
    override fun setNewSelectedSeatsParams() {
        carSelectionRepository.setNewSelectedSeatsParams(
            BookOrderUserChoice(
                carSelectionRepository.getSelectedPackageKey(),
                null, null, null, null,
                null, null,
                carSelectionRepository.isLaundryIncluded(),
                !carSelectionRepository.isRefundable()
            )
        )
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun checkCarData(
        carData: CarData,
        isWholeCoupeConfirmed: Boolean
    ): Single<CarSelectionState> {
        // The checks run in order and each alert returns right after onSuccess, so at most one
        // state is emitted. The seat count is checked before the whole-coupe rules, and the
        // selected package is stored before the tariff-age check, so a TariffTypeAgesAlert leaves
        // the narrowed package already in the repository.
        return Single.create {
            val passengers = getPassengers()
            if (!isFreeSeatsAvailable(carData.availableAllSeats, passengers)) {
                // The alert carries the passenger count, not the seat shortfall.
                it.onSuccess(CarSelectionState.NoSeatsAlert(passengers.size))
                return@create
            }

            if (carData.isWholeCoupe) {
                val wholeCoupeAlertType = checkWholeCoupeSeating(passengers, isWholeCoupeConfirmed)
                if (wholeCoupeAlertType != null) {
                    it.onSuccess(CarSelectionState.WholeCoupeAlert(wholeCoupeAlertType))
                    return@create
                }
            }

            // The gender type is reset for every car that passes the seat and whole-coupe checks,
            // so it never carries over from an earlier car.
            carSelectionRepository.setGenderType(null)

            // A copy of the package is stored whose car list keeps only the cars with the tapped
            // car's number, so later steps see this car alone within its package.
            carSelectionRepository.setSelectedPackage(
                carData.packageItemData.copy(
                    carList = carData.packageItemData.carList.filter { car ->
                        car.number == carData.number
                    }
                )
            )

            if (carSelectionRepository.confirmNonFullTypes(carData.passengerCount)) {
                it.onSuccess(CarSelectionState.TariffTypeAgesAlert)
                return@create
            }

            val hasScheme = carSelectionRepository.hasCarScheme(carData.packageItemData)

            // hasScheme is sent both as given and negated, followed by the package's service class
            // and type.
            val analyticsEvent = Event.DetailsScreen.ChoicePackage.create(
                hasScheme,
                !hasScheme,
                carData.packageItemData.serviceClass,
                carData.packageItemData.type.toString()
            )
            AnalyticsTrain.sendEvent(analyticsEvent)

            // With a scheme the user picks seats on it. Without one, the flow goes to parameter
            // selection if parameters are selectable. Otherwise the default choice is written at
            // once and the flow skips straight to passenger data.
            if (hasScheme) {
                it.onSuccess(CarSelectionState.CarSeatsScreen)
            } else {
                if (carSelectionRepository.areParametersSelectable()) {
                    it.onSuccess(CarSelectionState.SeatsSelectionScreen)
                } else {
                    setNewSelectedSeatsParams()
                    it.onSuccess(CarSelectionState.PassengerDataScreen)
                }
            }
        }
    }

    override fun loadBestSeats(): Completable = bestSeatsRepository.loadBestSeats()

    override fun selectBestSeats(carNumber: String, seats: List<String>) {
        bestSeatsRepository.selectBestSeats(carNumber, seats)
    }

    /**
     * Returns null when there is no booking upsale or it has no available data.
     */
    override fun getBookingUpsaleData(): DetailsUpsales.DetailsBookingUpsale.DetailsUpsaleData? {
        return carSelectionRepository.getUpsales().bookingUpsale?.available
    }

    /**
     * True when the seat need from withSeats fits the available count. For example, a need of 3
     * passes with 3 free seats and fails with 2.
     */
    private fun isFreeSeatsAvailable(
        availableSeatsCount: Int,
        passengers: List<PassengerTariffType>
    ) = passengers.withSeats() <= availableSeatsCount

    /**
     * Every selected-train emission is rebuilt into ScreenData; missing alerts become an empty
     * list so makeList can test emptiness directly.
     */
    private fun listenScreenData(): Observable<ScreenData> {
        return carSelectionRepository.listenSelectedTrainData()
            .map { selectedTrainData ->
                ScreenData(
                    groupCarDataList(selectedTrainData),
                    selectedTrainData.alerts.orEmpty(),
                    selectedTrainData.tripInfo.toView(textUtils),
                    selectedTrainData.passengers,
                    selectedTrainData.isSecondTransfer,
                    selectedTrainData.bestSeatsState,
                    selectedTrainData.upsales,
                )
            }
    }

    /**
     * Packages are grouped by trimmed name, so names differing only by surrounding spaces share
     * one group. Every car of every package in a group is converted with its own package, then the
     * group's lists are flattened and sorted by car number. A missing package list yields an empty
     * map, and the screen then shows no car cards.
     */
    private fun groupCarDataList(selectedTrainData: SelectedTrainData): Map<String, List<CarData>> {
        val packages = selectedTrainData.servicePackageList ?: return emptyMap()

        return packages.groupBy { packageData ->
            packageData.name.trim()
        }.mapValues { packagesByName ->
            packagesByName.value.map { packageData ->
                packageData.carList.map { carInfo ->
                    carSelectionConverter.convert(
                        carInfo,
                        packageData,
                        selectedTrainData,
                    )
                }
            }
        }.mapValues { car ->
            car.value.flatten().sortedBy { it.number }
        }
    }

    /**
     * Items always appear in this order: the upsale info (only when its text exists), the top BDUI
     * slot, trip info, and passengers (left out on a second transfer). Next come alerts (only when
     * present), best seats, the middle BDUI slot, the car groups, and the bottom BDUI slot.
     */
    private fun makeList(screenData: ScreenData, filterState: CarTypeFilterState): List<CarListItem> =
        buildList {
            screenData.upsales.bookingUpsale?.available?.infoView?.text?.let { text ->
                add(CarListItem.BookingUpsaleInfo(text))
            }
            add(CarListItem.Bdui(position = CarSelectionBduiPosition.TOP))
            add(CarListItem.TripInfo(screenData.tripInfo))

            if (!screenData.isSecondTransfer) {
                add(
                    CarListItem.Passengers(
                        adults = screenData.passengers.count {
                            it == PassengerTariffType.FULL
                        },
                        children = screenData.passengers.count {
                            it == PassengerTariffType.CHILD
                        },
                        infants = screenData.passengers.count {
                            it == PassengerTariffType.BABY
                        },
                    )
                )
            }

            if (screenData.alerts.isNotEmpty()) {
                add(CarListItem.Alerts(screenData.alerts))
            }

            createBestSeatsInfo(screenData.bestSeatsState, filterState, screenData.cars)?.let { add(it) }

            add(CarListItem.Bdui(position = CarSelectionBduiPosition.MIDDLE))
            screenData.cars.forEach { fullNameToCars ->
                addCars(fullNameToCars, filterState, this)
            }
            // The bottom slot alone is given a position offset, taken from
            // BOTTOM_POSITION_BDUI_OFFSET.
            add(
                CarListItem.Bdui(
                    position = CarSelectionBduiPosition.BOTTOM,
                    offsetY = BOTTOM_POSITION_BDUI_OFFSET
                )
            )
        }

    /**
     * For Data, the seat-level filter runs first and the car-type filter second. Empty raw data
     * shows nothing. Entries that survive are mapped, and a mapping failure is logged and hides
     * the block. If every entry was filtered out, a Filtered item names the first car's train
     * number, or an empty string when there are no cars.
     */
    private fun createBestSeatsInfo(
        bestSeatsState: BestSeatsState?,
        filterState: CarTypeFilterState,
        cars: Map<String, List<CarData>>
    ): CarListItem.BestSeats? = when (bestSeatsState) {
        is BestSeatsState.Data -> {
            val filteredByCarType =
                filterBestSeatsByCarType(
                    filterBestSeatsBySeatsLevel(bestSeatsState.data, filterState),
                    filterState,
                    cars
                )
            if (bestSeatsState.data.isEmpty()) {
                null
            } else if (filteredByCarType.isNotEmpty()) {
                try {
                    CarListItem.BestSeats.Data(
                        bestSeatsDataMapper.map(filteredByCarType, cars.values.flatten())
                    )
                } catch (e: Throwable) {
                    Timber.e(e)
                    null
                }
            } else {
                val filteredCar = cars.values.firstOrNull()?.firstOrNull()
                CarListItem.BestSeats.Filtered(filteredCar?.trainNumber.orEmpty())
            }
        }

        BestSeatsState.Error -> {
            // Uses the first car across all groups to name the train; with no cars the number is
            // an empty string.
            val errorCar = cars.values.flatten().firstOrNull()
            CarListItem.BestSeats.Error(errorCar?.trainNumber.orEmpty())
        }

        BestSeatsState.Loading -> CarListItem.BestSeats.Loading
        BestSeatsState.Empty, null -> null
    }

    /**
     * Without an applied level filter every entry is kept. With one, every seat number of an entry
     * must pass the top or bottom predicate, so a single seat on the other level drops the whole
     * entry.
     */
    private fun filterBestSeatsBySeatsLevel(
        bestSeats: List<BestSeatsData>,
        filterState: CarTypeFilterState,
    ): List<BestSeatsData> {
        fun isSelectedLevel(seatsOfBestSeatsData: List<Int>): Boolean {
            return when (filterState.getSelectedLevelType()) {
                LevelType.BOTTOM -> seatsOfBestSeatsData.all { bottomSeatPredicate(it) }
                LevelType.TOP -> seatsOfBestSeatsData.all { topSeatPredicate(it) }
                // No selected level means the level filter cannot exclude anything.
                null -> true
            }
        }

        val isLevelSelected = isLevelFilterApplied(filterState.seatLevelFilterState)

        return bestSeats.filter { bestSeatsData ->
            if (isLevelSelected) {
                isSelectedLevel(bestSeatsData.seatNumbers.map(String::toInt))
            } else {
                true
            }
        }
    }

    /**
     * An entry's car type is the short name of the first car with the entry's car number.
     * With a type filter applied, that key must map to true; an entry whose car appears in
     * no group gets a null key and is dropped.
     */
    private fun filterBestSeatsByCarType(
        bestSeats: List<BestSeatsData>,
        filterState: CarTypeFilterState,
        cars: Map<String, List<CarData>>,
    ): List<BestSeatsData> {
        fun isTypeSelected(bestSeatsData: BestSeatsData): Boolean {
            val bestSeatCarType = cars.values.flatten().find { car ->
                car.number == bestSeatsData.carNumber
            }?.carShortName
            return filterState.carTypeFilterState[bestSeatCarType] == true
        }

        val isSelectedCarTypeFilterState = isFilterApplied(filterState.carTypeFilterState)

        return bestSeats.filter { bestSeatsData ->
            if (isSelectedCarTypeFilterState) {
                isTypeSelected(bestSeatsData)
            } else {
                true
            }
        }
    }

    /**
     * Every card is examined, whether or not it passed the level filter, and one card with a top
     * or bottom seat on either storey is enough.
     */
    private fun updateFilteredListLevelState(filteredList: List<CarListItem>) {
        // A list without car cards is treated as having levels
        carSelectionRepository.changeFilteredListLevelState(
            isLevelFilterNeeded = filteredList
                .filterIsInstance<CarListItem.Card>()
                .let { carCards ->
                    carCards.isEmpty() || carCards.any { card ->
                        checkSchemeLevelState(card.car.firstStoreySchemeParams) ||
                            checkSchemeLevelState(card.car.secondStoreySchemeParams)
                    }
                }
        )
    }

    /**
     * Null scheme parameters or a null seat list count as having no levels.
     */
    private fun checkSchemeLevelState(storeySchemeParams: SchemeParameters?): Boolean {
        return storeySchemeParams?.seats?.any { seat ->
            seat.levelType in listOf(LevelType.TOP, LevelType.BOTTOM)
        } ?: false
    }

    /**
     * Within one full-name group, cars are regrouped by short name, filtered by type and level,
     * and empty groups are dropped. A heading with the full name precedes each surviving
     * short-name group, so one full name can head several runs. For example, short names A with 2
     * cars and B with 1 car, unfiltered, give heading, 2 cards, heading, 1 card.
     */
    fun addCars(
        fullNameToCars: Map.Entry<String, List<CarData>>,
        filterState: CarTypeFilterState,
        resultList: MutableList<CarListItem>,
    ) {
        fullNameToCars.value.groupBy { it.carShortName }
            .filter { shortNameToCars -> checkCarTypeIfNeeded(shortNameToCars, filterState) }
            .map { shortNameToCars -> checkCarLevelIfNeeded(shortNameToCars, filterState) }
            .filter { shortNameAndCars -> shortNameAndCars.second.isNotEmpty() }
            .forEach { shortNameAndCars ->
                resultList.add(CarListItem.CardHeading(fullNameToCars.key))
                resultList.addAll(shortNameAndCars.second.map { car -> CarListItem.Card(car) })
            }
    }

    /**
     * The type filter is keyed by short name here. With no type filter applied, any non-empty
     * group is kept; with one applied, the short name must map to true as well.
     */
    private fun checkCarTypeIfNeeded(
        shortNameToCars: Map.Entry<String, List<CarData>>,
        filterState: CarTypeFilterState,
    ): Boolean {
        return if (isFilterApplied(filterState.carTypeFilterState)) {
            filterState.carTypeFilterState[shortNameToCars.key] == true &&
                shortNameToCars.value.isNotEmpty()
        } else {
            shortNameToCars.value.isNotEmpty()
        }
    }

    /**
     * Cars are narrowed only when a level is selected and the level filter is applied. A car stays
     * if either storey has at least one seat of that level, and a group left empty is removed by
     * addCars.
     */
    private fun checkCarLevelIfNeeded(
        shortNameToCars: Map.Entry<String, List<CarData>>,
        filterState: CarTypeFilterState
    ): Pair<String, List<CarData>> {
        val levelType = filterState.getSelectedLevelType()
        return when {
            levelType != null && isLevelFilterApplied(filterState.seatLevelFilterState) -> {
                shortNameToCars.key to shortNameToCars.value.filter { carData ->
                    checkStoreySchemeParamsByLevel(
                        carData.firstStoreySchemeParams,
                        levelType,
                    ) || checkStoreySchemeParamsByLevel(
                        carData.secondStoreySchemeParams,
                        levelType
                    )
                }
            }

            else -> {
                shortNameToCars.key to shortNameToCars.value
            }
        }
    }

    /**
     * A missing storey or level never matches, so single-storey cars are judged by their first
     * storey alone.
     */
    private fun checkStoreySchemeParamsByLevel(
        storeySchemeParams: SchemeParameters?,
        level: LevelType?,
    ): Boolean {
        if (storeySchemeParams == null || level == null) return false
        return storeySchemeParams.seats.any { seat ->
            seat.levelType == level
        }
    }

    /**
     * The rules are checked in order and the first match wins. For example, 2 adults and 1 child
     * give MoreThanTwoWithPlace, not ChildrenInOrder. 1 adult and 1 child give ChildrenInOrder,
     * and 1 adult with 2 infants gives MoreThanTwoInfantsInOrder. 1 adult alone gives
     * OnlyOneFullPrice until the user confirms, then null. 2 adults give null.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun checkWholeCoupeSeating(
        passengers: List<PassengerTariffType>,
        isWholeCoupeConfirmed: Boolean
    ): WholeCoupeAlertType? {
        val countAdults = passengers.count { it == PassengerTariffType.FULL }
        val countKids = passengers.count { it == PassengerTariffType.CHILD }
        val countInfants = passengers.count { it == PassengerTariffType.BABY }
        return when {
            countAdults + countKids > 2 -> WholeCoupeAlertType.MoreThanTwoWithPlace

            countKids > 0 -> WholeCoupeAlertType.ChildrenInOrder

            countInfants > 1 -> WholeCoupeAlertType.MoreThanTwoInfantsInOrder

            countAdults == 1 && !isWholeCoupeConfirmed -> WholeCoupeAlertType.OnlyOneFullPrice

            else -> null
        }
    }

    private companion object {
        private const val BOTTOM_POSITION_BDUI_OFFSET = -6
    }
}
