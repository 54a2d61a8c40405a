/*
 * Builds and updates the immutable view state of a screen where the user picks car types, a seat
 * type and a passenger count before subscribing. buildInitial assembles the first state from the
 * injected screen config. Every other public method takes the current state and returns a copy in
 * which only the affected sections are rebuilt, each by its own sub-builder. Changing the car
 * types or the passenger count also rebuilds the seat types section, which carries over the
 * current seat choice through getChosenOnDefault. The progress, error and success methods set only
 * the subscription dialog state, which starts as null.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.builder

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopePassengersCount
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSeatType
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSubscriptionResult
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenConfig
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.TrainTicketsHopeViewState
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter.TrainTicketsHopeHeaderFormatter
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.items.TrainTicketsHopeCarTypeItem
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.items.TrainTicketsHopeSeatTypeItem
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainTicketsHopeViewStateBuilder @Inject constructor(
    private val config: TrainTicketsHopeScreenConfig,
    private val headerFormatter: TrainTicketsHopeHeaderFormatter,
    private val carTypesStateBuilder: TrainTicketsHopeCarTypesStateBuilder,
    private val seatTypesStateBuilder: TrainTicketsHopeSeatTypesStateBuilder,
    private val passengersStateBuilder: TrainTicketsHopePassengersViewStateBuilder,
    private val subscriptionResultDialogStateBuilder: TrainTicketsHopeSubscriptionResultDialogStateBuilder,
) {

    /**
     * The seat section starts from DEFAULT_SEAT_TYPE and a one-element set holding
     * config.chosenCarType, not from the built carTypesState, so the two are fed from the config
     * independently.
     */
    fun buildInitial(): TrainTicketsHopeViewState {
        // Only the station names from the destructured route reach the header.
        val (departureStation, arrivalStation) = config.route
        // Built once up front because both the carTypesState field and the subscription button
        // flag read it.
        val carTypesState = carTypesStateBuilder.buildInitial(
            chosenCarType = config.chosenCarType,
            availableCarTypes = config.availableCarTypes
        )

        return TrainTicketsHopeViewState(
            headerText = headerFormatter.format(
                trainNumber = config.trainNumber,
                salesStatus = config.salesStatus,
                departureStationName = departureStation.name,
                arrivalStationName = arrivalStation.name,
                departureDate = config.departureDate
            ),
            carTypesState = carTypesState,
            seatTypesState = seatTypesStateBuilder.buildInitial(
                chosenSeatType = DEFAULT_SEAT_TYPE,
                chosenCarTypes = nonEmptySetOf(config.chosenCarType),
                passengersCount = config.passengersCount
            ),
            passengersState = passengersStateBuilder.build(
                passengersCount = config.passengersCount
            ),
            isSubscriptionButtonAvailable = isSubscriptionButtonEnabled(
                carTypesState = carTypesState
            ),
            subscriptionResultState = null
        )
    }

    /**
     * Rebuilds car types from the current items, then rebuilds seat types for the new selection
     * while keeping the current seat choice, and recomputes whether the button is enabled.
     */
    fun toggleCarType(
        currentState: TrainTicketsHopeViewState,
        carTypeItem: TrainTicketsHopeCarTypeItem
    ): TrainTicketsHopeViewState {
        val carTypesState = carTypesStateBuilder.toggle(
            currentCarTypeItems = currentState.carTypesState.items,
            carTypeItem = carTypeItem
        )

        // The seat section must read the freshly toggled carTypesState.chosenCarTypes; passing the
        // old state's set would show seats for the previous selection.
        return currentState.copy(
            carTypesState = carTypesState,
            seatTypesState = seatTypesStateBuilder.build(
                chosenSeatType = getChosenOnDefault(currentState.seatTypesState),
                chosenCarTypes = carTypesState.chosenCarTypes,
                passengersCount = currentState.passengersState.count
            ),
            isSubscriptionButtonAvailable = isSubscriptionButtonEnabled(carTypesState)
        )
    }

    /**
     * Only the seat section changes, so car types, passengers and the button flag are carried over
     * from currentState as they are.
     */
    fun toggleSeatType(
        currentState: TrainTicketsHopeViewState,
        seatTypeItem: TrainTicketsHopeSeatTypeItem
    ): TrainTicketsHopeViewState =
        currentState.copy(
            seatTypesState = seatTypesStateBuilder.build(
                chosenSeatType = seatTypeItem.seatType,
                chosenCarTypes = currentState.carTypesState.chosenCarTypes,
                passengersCount = currentState.passengersState.count
            )
        )

    /**
     * Only the dialog changes, so the user's selections survive while the subscription is in
     * progress.
     */
    fun buildForSubscriptionProgress(
        currentState: TrainTicketsHopeViewState
    ): TrainTicketsHopeViewState =
        currentState.copy(
            subscriptionResultState = subscriptionResultDialogStateBuilder.buildForProgress()
        )

    /**
     * The rest of the state is kept as is, so the user can retry from the same selections after
     * the error dialog.
     */
    fun buildForSubscriptionError(
        currentState: TrainTicketsHopeViewState,
        error: CommonError
    ): TrainTicketsHopeViewState =
        currentState.copy(
            subscriptionResultState = subscriptionResultDialogStateBuilder.buildForError(error)
        )

    /**
     * The title and successMessages from the result are passed straight to the dialog builder.
     */
    fun buildForSubscriptionSuccess(
        currentState: TrainTicketsHopeViewState,
        subscriptionResult: TrainTicketsHopeSubscriptionResult
    ): TrainTicketsHopeViewState =
        currentState.copy(
            subscriptionResultState = subscriptionResultDialogStateBuilder.buildForSuccess(
                title = subscriptionResult.title,
                messages = subscriptionResult.successMessages
            )
        )

    /**
     * If inc() returns a count equal to the current one, changePassengersCount returns
     * currentState itself.
     */
    fun increasePassengersCount(
        currentState: TrainTicketsHopeViewState
    ): TrainTicketsHopeViewState {
        val increasedCount = currentState.passengersState.count.inc()
        return changePassengersCount(currentState, increasedCount)
    }

    /**
     * As with increasing, an unchanged count from dec() leaves the state untouched.
     */
    fun decreasePassengersCount(
        currentState: TrainTicketsHopeViewState
    ): TrainTicketsHopeViewState {
        val decreasedCount = currentState.passengersState.count.dec()
        return changePassengersCount(currentState, decreasedCount)
    }

    private companion object {
        /**
         * Used at start and whenever the seat section is Gone, so a seat section that reappears
         * starts again from ANY.
         */
        val DEFAULT_SEAT_TYPE = TrainTicketsHopeSeatType.ANY
    }

    /**
     * True exactly when the car types state reports a non-null chosen set; nothing else affects
     * the button.
     */
    private fun isSubscriptionButtonEnabled(carTypesState: TrainTicketsHopeViewState.CarTypesState): Boolean =
        carTypesState.chosenCarTypes != null

    /**
     * Passengers and seat sections are rebuilt together because the seat types builder takes the
     * passenger count as input.
     */
    private fun changePassengersCount(
        currentState: TrainTicketsHopeViewState,
        newCount: TrainTicketsHopePassengersCount
    ): TrainTicketsHopeViewState {
        // Returning the same instance on an equal count avoids rebuilding both sections and lets
        // callers see that nothing changed.
        if (currentState.passengersState.count == newCount) {
            return currentState
        }

        val passengersState = passengersStateBuilder.build(passengersCount = newCount)
        val seatTypesState = seatTypesStateBuilder.build(
            chosenSeatType = getChosenOnDefault(currentState.seatTypesState),
            chosenCarTypes = currentState.carTypesState.chosenCarTypes,
            passengersCount = newCount
        )

        return currentState.copy(
            passengersState = passengersState,
            seatTypesState = seatTypesState
        )
    }

    /**
     * Gone maps to ANY, Visible to its chosen type. For example, a hidden section followed by a
     * car type toggle rebuilds seats with ANY.
     */
    private fun getChosenOnDefault(seatTypesState: TrainTicketsHopeViewState.SeatTypesState) =
        when (seatTypesState) {
            TrainTicketsHopeViewState.SeatTypesState.Gone -> DEFAULT_SEAT_TYPE
            is TrainTicketsHopeViewState.SeatTypesState.Visible -> seatTypesState.chosen
        }
}
