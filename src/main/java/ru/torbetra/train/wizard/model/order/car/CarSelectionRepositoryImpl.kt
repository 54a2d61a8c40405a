/*
 * Implements car selection by delegating everything to a shared NewOrderParams and a filter
 * storage, so writes made here are visible to anything else holding those objects. Selected-train
 * data reaches subscribers from the NewOrderParams observable after NewOrderParamsConverter turns
 * it into SelectedTrainData. Filter state comes straight from the storage's BehaviorSubject. The
 * filter is seeded once through setCarFiltersState and then changed with the change methods.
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
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.wizard.model.mapper.PassengerConverter

class CarSelectionRepositoryImpl(
    private val newOrderParams: NewOrderParams,
    private val carTypeSelectionFilterStorage: CarTypeSelectionFilterStorage,
    private val newOrderParamsConverter: NewOrderParamsConverter,
    private val passengersConverter: PassengerConverter,
) : CarSelectionRepository {

    /**
     * Read through on every access, so it reflects the storage's latest state and not a snapshot
     * taken at construction.
     */
    override val filtersState: CarTypeFilterState
        get() = carTypeSelectionFilterStorage.state

    override fun isSecondTransfer(): Boolean = newOrderParams.isSecondTransfer

    override fun clearSelectedTrainData() = newOrderParams.clearSelectedTrainData()

    /**
     * Every NewOrderParams emission is converted again, giving one SelectedTrainData per upstream
     * event.
     */
    override fun listenSelectedTrainData(): Observable<SelectedTrainData> =
        newOrderParams.observable
            .map { newOrderParamsConverter.convert(it) }

    /**
     * Returns the BehaviorSubject itself, so a new subscriber gets the latest filter state at once
     * if one has been emitted.
     */
    override fun listenCarTypeSelectionFilterState(): Observable<CarTypeFilterState> =
        carTypeSelectionFilterStorage.stateSubject

    /**
     * The converter drops the map keys and keeps only the tariff types, in map order.
     */
    override fun getPassengers(): List<PassengerTariffType> =
        passengersConverter.convert(newOrderParams.passengers)

    override fun setGenderType(type: UserChoiceGenderType?) {
        newOrderParams.trySetGenderType(type)
    }

    override fun setSelectedPackage(packageItemData: PackageItemData) =
        newOrderParams.setSelectedPackage(packageItemData)

    override fun setCarFiltersState(
        preselectedCarType: String,
        topLevelTag: String,
        bottomLevelTag: String,
    ) {
        // The filter is initialized only once, while no car types are stored yet
        if (carTypeSelectionFilterStorage.state.carTypeFilterState.isEmpty())
            // Example: the first call finds an empty car-type list, builds the filter from the
            // order parameters and the given type and tags, and saves it. A later call with other
            // tags leaves the saved filter unchanged.
            carTypeSelectionFilterStorage.saveState(
                newOrderParamsConverter.initCarTypesFilter(
                    newOrderParams,
                    preselectedCarType,
                    topLevelTag,
                    bottomLevelTag,
                )
            )
    }

    /**
     * The change methods below only touch the storage; NewOrderParams is not updated by them.
     */
    override fun changeCarTypeFiltersState(carType: String) =
        carTypeSelectionFilterStorage.changeTypeFilterState(carType)

    override fun changeCarLevelFiltersState(levelType: String) =
        carTypeSelectionFilterStorage.changeLevelFilterState(levelType)

    override fun changeFilteredListLevelState(isLevelFilterNeeded: Boolean) =
        carTypeSelectionFilterStorage.changeFilteredListLevelState(isLevelFilterNeeded)

    override fun getSelectedCarLevelType(): String = carTypeSelectionFilterStorage.selectedCarLevelType

    override fun confirmNonFullTypes(count: PackagePassangerCount): Boolean =
        newOrderParams.shouldConfirmNonFullTariffTypesNumber(count)

    override fun hasCarScheme(packageItemData: PackageItemData): Boolean =
        newOrderParams.packageHasAllCarSchemes(packageItemData)

    override fun areParametersSelectable(): Boolean = newOrderParams.areParametersSelectable()

    override fun setNewSelectedSeatsParams(userChoice: BookOrderUserChoice) =
        newOrderParams.setNewSelectedSeatsParams(userChoice)

    /**
     * Reads the key of whichever package NewOrderParams currently holds as selected.
     */
    override fun getSelectedPackageKey(): String = newOrderParams.selectedPackage.key

    override fun isLaundryIncluded(): Boolean = newOrderParams.isLaundryIncluded

    override fun isRefundable(): Boolean = newOrderParams.isRefundable

    override fun getUpsales(): DetailsUpsales {
        // Unlike getTripInfo, this does not check whether a train is selected before reading its
        // data.
        return newOrderParams.selectedTrain.data.upsales
    }
}
