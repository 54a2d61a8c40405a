/*
 * Describes what the car-selection step can read and change in the order being built. It offers
 * reactive streams of selected-train data and filter state, setters that record the user's
 * package, gender, seat and filter choices, and queries about passengers, the package key, upsales
 * and tariff flags.
 */
package ru.torbetra.train.wizard.model.order.car

import io.reactivex.Observable

import ru.torbetra.core.filters.CarTypeFilterState
import ru.torbetra.train.core.api.book.order.BookOrderUserChoice
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.api.details.service.PackagePassangerCount
import ru.torbetra.train.core.api.upsales.DetailsUpsales

interface CarSelectionRepository {
    /**
     * Current filter snapshot; listenCarTypeSelectionFilterState is the way to observe later
     * changes.
     */
    val filtersState: CarTypeFilterState

    fun listenSelectedTrainData(): Observable<SelectedTrainData>

    fun listenCarTypeSelectionFilterState(): Observable<CarTypeFilterState>

    fun setGenderType(type: UserChoiceGenderType?)

    fun setSelectedPackage(packageItemData: PackageItemData)

    /**
     * Seeds the car-type filter from a preselected car type and the top and bottom level tags.
     */
    fun setCarFiltersState(preselectedCarType: String, topLevelTag: String, bottomLevelTag: String)

    fun changeCarTypeFiltersState(carType: String)

    fun changeCarLevelFiltersState(levelType: String)

    fun changeFilteredListLevelState(isLevelFilterNeeded: Boolean)

    fun clearSelectedTrainData()

    fun getSelectedCarLevelType(): String

    /**
     * Answers whether the given passenger count calls for confirming non-full tariff types.
     */
    fun confirmNonFullTypes(count: PackagePassangerCount): Boolean

    fun getPassengers(): List<PassengerTariffType>

    fun getSelectedPackageKey(): String

    fun getUpsales(): DetailsUpsales

    fun hasCarScheme(packageItemData: PackageItemData): Boolean

    /**
     * Reports whether seat parameters can be chosen; setNewSelectedSeatsParams records the chosen
     * ones.
     */
    fun areParametersSelectable(): Boolean

    fun setNewSelectedSeatsParams(userChoice: BookOrderUserChoice)

    fun isSecondTransfer(): Boolean

    fun isLaundryIncluded(): Boolean

    fun isRefundable(): Boolean
}
