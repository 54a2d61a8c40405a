/*
 * Loads the best seats for the current train and records the chosen car and seats in the shared
 * order state. loadBestSeats returns nothing but completion, and its outcome is written to
 * NewOrderParams, where callers read it afterwards. selectBestSeats updates three things in order:
 * the selected package, the per-transfer seat container and the new seat-selection params. Both
 * methods require the selected train's data to be a DetailsResponse.
 */
package ru.torbetra.train.wizard.data

import io.reactivex.Completable

import javax.inject.Inject

import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.best_seats.BestSeatsRequest
import ru.torbetra.train.core.api.book.order.BookOrderUserChoice
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.model.application.BestSeatsState
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.SelectedSeatsContainer
import ru.torbetra.train.core.model.application.TransferPair

/**
 * Репозиторий лучших мест.
 *
 */
class BestSeatsRepositoryImpl @Inject constructor(
    private val trainService: TrainService,
    private val newOrderParams: NewOrderParams,
    private val seatsContainer: TransferPair<SelectedSeatsContainer>,
) : BestSeatsRepository {

    /**
     * The cast runs before the stream is built, so a ClassCastException here is thrown directly to
     * the caller and is not turned into BestSeatsState.Error.
     */
    override fun loadBestSeats(): Completable {

        val resultId = (newOrderParams.currentTrainPackage().selectedTrain.data as DetailsResponse).resultId

        // cast widens the item to BestSeatsState so that Error can be emitted in its place. Any
        // request error therefore becomes Error and is stored, so the returned Completable does
        // not fail on a request error.
        return trainService
            .getBestSeats(
                passengersCount = newOrderParams.getNecessarySeatsCount(),
                request = BestSeatsRequest(resultId.orEmpty())
            )
            .map { result -> BestSeatsState.Data(result.data) }
            .cast(BestSeatsState::class.java)
            .onErrorReturnItem(BestSeatsState.Error)
            .doOnNext(newOrderParams::setBestSeatsState)
            .ignoreElements()
    }

    override fun selectBestSeats(carNumber: String, seats: List<String>) {
        // Runs first so that getKey below reads the new package. If no package contains the car,
        // selectedPackage keeps its previous value.
        newOrderParams.findSelectedServicePackage(carNumber = carNumber)
            ?.let { data -> newOrderParams.selectedPackage = data }

        // The container is chosen by isSecondTransfer, and it is skipped if absent. Clearing
        // before addAll replaces the list instead of appending to it: a previous ["1"] with seats
        // ["12","14"] ends up as exactly ["12","14"].
        seatsContainer.current(newOrderParams.isSecondTransfer)?.run {
            this.carNumber = carNumber

            this.seats.clear()
            this.seats.addAll(seats)
        }

        // The linen flag is the negation of isRefundable, so a refundable order gets
        // isSelectedSeatsFullLinen = false.
        newOrderParams.setNewSelectedSeatsParams(BookOrderUserChoice(
            providerServiceKey = newOrderParams.selectedPackage.key,
            seatsList = seats,
            selectedCarNumber = carNumber,
            selectedSeatsBelongDeckCar = null, // todo в дальнейшем переделать на проп из пакета
            commentSeatsCar = null,
            specialPersonName = null,  // todo в дальнейшем переделать на данные из уи
            gender = newOrderParams.getUserChoiceGenderType(),
            isSelectedSeatsFullLinenIncluded = newOrderParams.isLaundryIncluded,
            isSelectedSeatsFullLinen = newOrderParams.isRefundable.not()
        ))
    }

    /**
     * Найти пакет с выбранным вагоном [carNumber].
     */
    private fun NewOrderParams.findSelectedServicePackage(carNumber: String): PackageItemData? {
        // Returns the first package whose car list contains carNumber, or null if the package list
        // is null or no car matches.
        val selectedPackageItemData = (selectedTrain.data as DetailsResponse).servicePackageList
            ?.firstOrNull { packageItemData -> packageItemData.carList.any { it.number == carNumber } }
        return selectedPackageItemData
    }
}
