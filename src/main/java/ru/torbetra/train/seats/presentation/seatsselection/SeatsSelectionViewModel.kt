/*
 * Drives the seat selection screen for a train car: it keeps one UI state in a state flow, changes
 * it only through the reducer, and reflects each change on the car scheme through the scheme's
 * input channel. Clicks come from two places: scheme outputs, collected from init, and screen
 * intents, passed to onIntent. A scheme seat click is followed by pushes of the tooltip, the seat
 * selection, the coupe gender and seat availability, in that order, and each push reads the state
 * the reducer just produced. Saving the choice runs the interactor in viewModelScope and then
 * either emits a screen output or shows an error state. Analytics calls receive the current state,
 * so whether they come before or after a reducer call decides which state they record.
 */
package ru.torbetra.train.seats.presentation.seatsselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.ext.flow.value
import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeIO
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeInput
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeOutput
import ru.torbetra.train.car_scheme.ui.model.UserChoiceGenderType
import ru.torbetra.train.seats.domain.SaveSeatsChoiceInteractor
import ru.torbetra.train.seats.domain.models.CoupeType
import ru.torbetra.train.seats.domain.models.ReservationType
import ru.torbetra.train.seats.domain.models.SeatNumber
import ru.torbetra.train.seats.domain.models.toUserChoiceGenderType
import ru.torbetra.train.seats.presentation.seatsselection.builder.SeatsSelectionUiStateBuilder
import ru.torbetra.train.seats.presentation.seatsselection.reducer.SeatsSelectionReducer
import ru.torbetra.train.seats.presentation.seatsselection.state.SeatsSelectionUiState

internal class SeatsSelectionViewModel @Inject constructor(
    private val io: SeatsSelectionScreenIO,
    private val seatsSelectionConfig: SeatsSelectionConfig,
    seatsSelectionUiStateBuilder: SeatsSelectionUiStateBuilder,
    private val reducer: SeatsSelectionReducer,
    private val saveSeatsChoiceInteractor: SaveSeatsChoiceInteractor,
    private val seatsSchemeIO: SeatsSchemeIO,
    internal val analytics: SeatsSelectionAnalytics,
) : ViewModel() {

    /**
     * Seeded by the builder from the config, so the screen has a full state before any event
     * arrives.
     */
    private val internalStateFlow = MutableStateFlow(
        seatsSelectionUiStateBuilder.buildInitial(seatsSelectionConfig)
    )
    /**
     * The setter is private, so only this class changes the state that getStateFlow exposes.
     */
    internal var state: SeatsSelectionUiState by internalStateFlow.value()
        private set

    /**
     * Both opening analytics calls receive the initial state built from the config.
     */
    init {
        listenSeatsSchemeOutput()
        analytics.onScreenOpened(state)
        analytics.onSchemeShown(state)
    }

    /**
     * Exposes the mutable flow as a read-only StateFlow.
     */
    fun getStateFlow(): StateFlow<SeatsSelectionUiState> = internalStateFlow

    private fun listenSeatsSchemeOutput() {
        viewModelScope.launch {
            // Outputs are handled one at a time, so every handler sends all of its scheme inputs
            // before the next output is processed.
            seatsSchemeIO.outputFlow.collect { output ->
                when (output) {
                    is SeatsSchemeOutput.SeatClick -> handleSchemeSeatClick(output)
                    is SeatsSchemeOutput.HintClick -> analytics.onHintClick(state, output)
                }
            }
        }
    }

    /**
     * Every update after the reducer call reads the new state, so the reducer call has to come
     * first.
     */
    private suspend fun handleSchemeSeatClick(output: SeatsSchemeOutput.SeatClick) {
        val seatNumber = SeatNumber(output.seatNumber)
        // fromScheme takes the click's isAvailable flag here, while seat click intents always pass
        // true.
        state = reducer.updateWithSeatClick(
            state = state,
            clickedSeatNumber = seatNumber,
            maxPassengersCount = seatsSelectionConfig.maxPassengerCount,
            isAvailable = output.isAvailable
        )
        if (state.isWholeCoupeBottomSheetVisible) {
            analytics.onWholeCoupeBottomSheetVisible(state)
        }
        if (state.isChooseCoupeTypeBottomSheetVisible) {
            analytics.onChooseCoupeTypeBottomSheetShown(state)
        }
        updateSeatTooltip()
        updateSchemeSeatSelection(seatNumber)
        updateSchemeCoupeGenderTypes()
        updateSchemeAvailabilityOfSeats()
    }

    private suspend fun updateSeatTooltip() {
        // When there is no tooltip in the state, destructuring is skipped and nothing is sent to
        // the scheme.
        val (tooltipSeatNumber, tooltipText) = state.seatTooltip ?: return
        seatsSchemeIO.input(
            SeatsSchemeInput.ShowTooltipOnSeat(
                seatNumber = tooltipSeatNumber.value,
                hintText = tooltipText
            )
        )
    }

    private suspend fun updateSchemeSeatSelection(clickedSeatNumber: SeatNumber) {
        // A clicked seat that is missing from availableSeats gets no selection update.
        val clickedSeat = state.availableSeats.find { seat -> seat.number == clickedSeatNumber }
        if (clickedSeat != null) {
            val lastChangedSeatReservationType = state.lastChangedSeat?.reservationType
            // Group reservations change several seats at once, so the whole selection is sent
            if (listOf(
                    ReservationType.TWO_SEAT_AT_ONCE,
                    ReservationType.FOUR_SEAT_AT_ONCE
                ).contains(lastChangedSeatReservationType)
            ) {
                // For example, if a four-seat reservation just selected seats 1 to 4, the flag of
                // every available seat is sent in one input, so all four change on the scheme
                // together.
                val selections = state.availableSeats.associate { seat ->
                    seat.number.value to seat.isSelected
                }
                seatsSchemeIO.input(
                    SeatsSchemeInput.UpdateSeatsSelection(seats = selections)
                )
            } else {
                // For a single seat, only that seat's flag is sent.
                seatsSchemeIO.input(
                    SeatsSchemeInput.UpdateSeatSelection(
                        seatNumber = clickedSeat.number.value,
                        isSelected = clickedSeat.isSelected
                    )
                )
            }
        }
    }

    private suspend fun updateSchemeCoupeGenderTypes() {
        // There is nothing to update without a last changed seat that belongs to a coupe.
        val lastChangedSeat = state.lastChangedSeat ?: return
        val seatCoupeNumber = lastChangedSeat.coupeNumber ?: return

        // For a selected seat, the coupe gets the gender type mapped from chosenCoupeType, and
        // nothing is sent while no coupe type is chosen.
        val userChoiceGenderType = if (lastChangedSeat.isSelected) {
            state.chosenCoupeType?.toUserChoiceGenderType()
                ?.run {
                    SeatsSchemeInput.UpdateCoupeGenderType(seatCoupeNumber, this)
                }
        } else {
            // On a deselect, the coupe goes back to undefined only when none of its seats are
            // selected and all of them have an undefined coupe type. For example, if seat 6 of the
            // same coupe is still selected, nothing is sent.
            val shouldCoupeGenderTypeBeUndefined = state.availableSeats
                .filter { seat -> seat.coupeNumber == seatCoupeNumber }
                .all { seat -> !seat.isSelected && seat.coupeType == CoupeType.UNDEFINED }
            if (shouldCoupeGenderTypeBeUndefined) {
                SeatsSchemeInput.UpdateCoupeGenderType(
                    coupeNumber = seatCoupeNumber,
                    genderType = UserChoiceGenderType.UNDEFINED
                )
            } else {
                null
            }
        }

        userChoiceGenderType?.run { seatsSchemeIO.input(this) }
    }

    /**
     * Runs on the caller's thread; scheme and screen outputs are sent from launched coroutines.
     */
    fun onIntent(intent: SeatsSelectionIntent) {
        when (intent) {
            is SeatsSelectionIntent.BackClick -> {
                analytics.onBackClick(state)
                viewModelScope.launch {
                    io.output(SeatsSelectionScreenOutput.Back)
                }
            }
            is SeatsSelectionIntent.SeatClick -> {
                // Unlike a scheme seat click, this path only updates the state and pushes nothing
                // to the scheme.
                state = reducer.updateWithSeatClick(
                    state = state,
                    clickedSeatNumber = intent.number,
                    maxPassengersCount = seatsSelectionConfig.maxPassengerCount,
                    isAvailable = true
                )
            }
            is SeatsSelectionIntent.ShowNonRefundableSelected -> {
                state = reducer.updateWithShowNonRefundableSelected(
                    state = state,
                    showNonRefundable = intent.showNonRefundable
                )
                // The scheme is told about the non-refundable flag after the state has already
                // changed.
                viewModelScope.launch {
                    seatsSchemeIO.input(SeatsSchemeInput.UpdateNonRefundable(intent.showNonRefundable))
                }
            }
            is SeatsSelectionIntent.NextClick -> {
                analytics.onNextClick(state)
                saveSeatsChoice()
            }
            is SeatsSelectionIntent.DismissErrorBottomSheetClick -> {
                state = reducer.updateWithDismissErrorBottomSheet(state)
            }
            is SeatsSelectionIntent.DismissWholeCoupeBottomSheetClick -> {
                state = reducer.updateWithDismissWholeCoupeBottomSheet(state)
                // Analytics runs after the dismiss, so it records the state without the sheet.
                analytics.onDismissWholeCoupeBottomSheetClick(state)
            }
            is SeatsSelectionIntent.RetrySaveSeatsChoiceClick -> {
                analytics.onSaveUserChoiceRefreshClick(state)
                // The error sheet is dismissed before the retry, so a second failure can show it
                // again.
                state = reducer.updateWithDismissErrorBottomSheet(state)
                saveSeatsChoice()
            }
            is SeatsSelectionIntent.CoupeTypeChosen -> {
                // Analytics runs after processing, so its state already holds the chosen coupe
                // type.
                processCoupeTypeChosenIntent(intent.type)
                analytics.onChooseCoupeTypeChosen(state, intent.type)
            }
            is SeatsSelectionIntent.OnExpandSummaryClick -> {
                state = reducer.handleOnExpandSummaryClick(state)
                analytics.onSummaryExpandClick(state)
            }
            is SeatsSelectionIntent.ScrollToServices -> {
                state = reducer.handleScrollToServices(state)
            }
        }
    }

    /**
     * The state changes at once, but the coupe gender update waits for the launched coroutine,
     * while the availability push is started without waiting for it.
     */
    private fun processCoupeTypeChosenIntent(intent: CoupeType) {
        state = reducer.updateWithChosenCoupeType(state, intent)
        val chosenCoupeTypeUserChoiceGenderType = intent.toUserChoiceGenderType()
        viewModelScope.launch {
            // Takes the first selected seat in list order, read from the state at the moment the
            // coroutine runs. If no seat is selected, or that seat has no coupe number, nothing is
            // sent.
            val lastSelectedSeat = state.availableSeats.find { seat -> seat.isSelected }
                ?: return@launch
            val lastSelectedSeatCoupeNumber = lastSelectedSeat.coupeNumber ?: return@launch

            seatsSchemeIO.input(
                SeatsSchemeInput.UpdateCoupeGenderType(
                    coupeNumber = lastSelectedSeatCoupeNumber,
                    genderType = chosenCoupeTypeUserChoiceGenderType
                )
            )
        }
        updateSchemeAvailabilityOfSeats()
    }

    /**
     * A value of true means available. For example, a seat found in disabledSeats maps to false.
     */
    private fun updateSchemeAvailabilityOfSeats() {
        // The map is built before the launch, so it reflects the state at the moment of the call.
        val selections: Map<String, Boolean> = state.availableSeats.associate { seat ->
            seat.number.value to !state.disabledSeats.contains(seat)
        }
        viewModelScope.launch {
            seatsSchemeIO.input(
                SeatsSchemeInput.UpdateSeatsAvailable(seats = selections)
            )
        }
    }

    private fun saveSeatsChoice() {
        viewModelScope.launch {
            // The loading flag is set inside the coroutine just before the interactor call.
            state = reducer.updateNextButtonLoading(state, true)
            // Only the numbers of the selected seats are sent. Passengers, trip and car come from
            // the config, and the coupe type comes from the state.
            val result = saveSeatsChoiceInteractor(
                segment = state.segment,
                seatNumbers = state.availableSeats
                    .filter { seat -> seat.isSelected }
                    .map { seat -> seat.number },
                selectedPassengers = seatsSelectionConfig.selectedPassengers,
                offerId = seatsSelectionConfig.trip.id,
                carId = seatsSelectionConfig.carId,
                chosenCoupeType = state.chosenCoupeType
            )
            // Here Left carries the saved result: loading is turned off and the result is emitted.
            // Right goes to the failure reducer, whose error sheet RetrySaveSeatsChoiceClick later
            // dismisses.
            when (result) {
                is Either.Left -> {
                    state = reducer.updateNextButtonLoading(state, false)
                    io.output(
                        SeatsSelectionScreenOutput.SeatsChoiceSaved(result.value)
                    )
                }
                is Either.Right -> {
                    state = reducer.updateWithSaveSeatsChoiceFailed(state, result.value)
                    analytics.onSaveUserChoiceFailed(state)
                }
            }
        }
    }
}
