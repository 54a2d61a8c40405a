/*
 * Declares the car selection contract: observable streams of car list items and filter state,
 * filter and seat selection commands, and a check of a chosen car that yields a CarSelectionState.
 * It also provides an extension that turns TripInfo into departure and arrival display strings.
 */
package ru.torbetra.train.wizard.domain.main.order.car

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import ru.torbetra.core.filters.CarTypeFilterState
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.upsales.DetailsUpsales
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.domain.main.order.car.model.CarData
import ru.torbetra.train.wizard.domain.main.order.car.model.TripInfoData
import ru.torbetra.train.wizard.model.order.car.TripInfo
import ru.torbetra.train.wizard.ui.main.order.car.model.CarListItem

interface CarSelectionInteractor {

    fun listen(): Observable<List<CarListItem>>

    fun listenCarTypeSelectionFilterState(): Observable<CarTypeFilterState>

    fun getSelectedCarLevelType(): String

    fun getPassengers(): List<PassengerTariffType>

    fun getFiltersState(): CarTypeFilterState

    fun selectBestSeats(carNumber: String, seats: List<String>)

    fun setNewSelectedSeatsParams()

    fun loadBestSeats(): Completable

    fun carLevelFilterChanged(levelType: String)

    fun carTypeFilterChanged(carType: String)

    fun setCarSelectionFilterState(preselectedCarType: String, topLevelTag: String, bottomLevelTag: String)

    /**
     * isWholeCoupeConfirmed is passed with the car, so the check can depend on whether a
     * whole-coupe purchase was confirmed.
     */
    fun checkCarData(carData: CarData, isWholeCoupeConfirmed: Boolean): Single<CarSelectionState>

    fun getBookingUpsaleData(): DetailsUpsales.DetailsBookingUpsale.DetailsUpsaleData?

    fun isSecondTransfer(): Boolean

    fun clearSelectedTrainData()
}

/**
 * A missing date becomes an empty string, so the text keeps its leading space; with no depDate the
 * departure is " <depName> —".
 */
fun TripInfo.toView(textUtils: TextUtils): TripInfoData {
    val departure = (depDate?.let { textUtils.getDDMMTimeWithShortTimeType(it) } ?: "") + " $depName —"
    val arrival = "${arrDate?.let { textUtils.getDDMMTimeWithShortTimeType(it) } ?: ""} $arrName"
    return TripInfoData(
        departure,
        arrival
    )
}
