/*
 * Turns a seat tap into the next seat-selection UI state. It toggles one seat or a whole coupe,
 * then derives passenger types, chosen coupe type, disabled seats, price and summary from the new
 * seat list. updateWithSeatClick calls the private helpers in a fixed order because later steps
 * read the updated list and the toggled seat computed first. Refused or unavailable taps leave the
 * seats untouched and only set a tooltip. updateWithChosenCoupeType answers the coupe-type sheet
 * that a click may open.
 */
package ru.torbetra.train.seats.presentation.seatsselection.reducer

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.domain.models.CoupeType
import ru.torbetra.train.seats.domain.models.ReservationType
import ru.torbetra.train.seats.domain.models.SeatNumber
import ru.torbetra.train.seats.domain.models.isWholeCoupeAtOnce
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionAnalytics
import ru.torbetra.train.seats.presentation.seatsselection.builder.SummaryDetailsBuilder
import ru.torbetra.train.seats.presentation.seatsselection.builder.TotalPriceBuilder
import ru.torbetra.train.seats.presentation.seatsselection.state.AvailableSeat
import ru.torbetra.train.seats.presentation.seatsselection.state.SeatTooltip
import ru.torbetra.train.seats.presentation.seatsselection.state.SeatsSelectionUiState
import ru.torbetra.train.seats.presentation.seatsselection.state.selectedSeatsCount

/**
 * Holds no mutable state of its own; each call builds a new state from the one passed in, with the
 * builders supplying price and summary values and analytics recording every tap.
 */
@ScreenScope
internal class SeatClickReducer @Inject constructor(
    private val totalPriceBuilder: TotalPriceBuilder,
    private val summaryDetailsBuilder: SummaryDetailsBuilder,
    private val analytics: SeatsSelectionAnalytics,
) {

    fun updateWithSeatClick(
        state: SeatsSelectionUiState,
        clickedSeatNumber: SeatNumber,
        maxPassengersCount: Int,
        isAvailable: Boolean,
    ): SeatsSelectionUiState {
        // Null when the tapped number is not among availableSeats; that case goes to the tooltip
        // branch, the same as an unavailable seat.
        val clickedSeat = state.availableSeats.firstOrNull { it.number == clickedSeatNumber }
        // firstPart holds the infants and secondPart every other passenger type.
        val (firstPart, secondPart) = state.selectedPassengerTypes
            .partition { it == PassengerType.INFANT }
        // With 3 passengers of whom 1 is an infant, maxSelectedSeats below is 2.
        val infantsCount = firstPart.size
        // Infants don't take seats of their own
        val maxSelectedSeats = maxPassengersCount - infantsCount
        return if (clickedSeat != null && isAvailable) {
            // Deselecting is always allowed; selecting is refused once the selected count already
            // reaches maxSelectedSeats.
            val canSelectSeat = canSelectSeat(
                clickedSeat = clickedSeat,
                maxSelectedSeats = maxSelectedSeats,
                selectedSeatsCount = state.availableSeats.selectedSeatsCount,
            )
            // Holds the seat with its flag flipped, or null when the tap was refused; later steps
            // treat null as nothing changed and keep their previous values.
            val seatSelectionStateWasChanged = clickedSeat.copy(isSelected = !clickedSeat.isSelected).takeIf {
                canSelectSeat
            }
            // The whole-coupe path needs the toggle to have been allowed, because requireNotNull
            // throws on null; every seat sharing the coupe number then takes the toggled seat's
            // flag.
            val availableSeats = if (seatSelectionStateWasChanged != null && clickedSeat.reservationType.isWholeCoupeAtOnce()) {
                selectWholeCoupe(
                    seatWithWholeCoupeType = requireNotNull(seatSelectionStateWasChanged),
                    availableSeats = state.availableSeats,
                )
            } else {
                // selectOneSeat repeats the canSelectSeat check itself, so a refused tap returns
                // the list unchanged.
                selectOneSeat(
                    maxSelectedSeats = maxSelectedSeats,
                    clickedSeatNumber = clickedSeatNumber,
                    availableSeats = state.availableSeats,
                )
            }
            val isWholeCoupeAtOnce = seatSelectionStateWasChanged?.reservationType.isWholeCoupeAtOnce()
            // The Elvis operator binds tighter than &&, so this is true only for a whole-coupe
            // seat that is now selected.
            val isWholeCoupeBottomSheetVisible = isWholeCoupeAtOnce &&
                seatSelectionStateWasChanged?.isSelected ?: false
            // Price and price text are both computed from the updated seat list, so they already
            // include this click.
            val totalPrice = totalPriceBuilder.calculateTotalPrice(
                updatedAvailableSeats = availableSeats,
                car = state.car,
                selectedPassengers = secondPart,
            )
            val totalPriceWithDetails = totalPriceBuilder.buildTotalPriceText(
                updatedAvailableSeats = availableSeats,
                car = state.car,
                selectedPassengersNotInfants = secondPart,
            )
            val selectedPassengerTypes = updateSelectedPassengerTypes(
                lastChangedSeatState = seatSelectionStateWasChanged,
                selectedPassengerTypes = state.selectedPassengerTypes,
            )
            val chosenCoupeType = updateChosenCoupeType(
                lastChangedSeat = seatSelectionStateWasChanged,
                state = state,
                updatedAvailableSeats = availableSeats,
            )
            // When a toggle happened, the sheet opens only for a newly selected seat of UNDEFINED
            // coupe type while no type has been chosen yet; a refused tap keeps the sheet as it
            // was.
            val isChooseCoupeTypeBottomSheetVisible = seatSelectionStateWasChanged?.let { seat ->
                isSelectedSeatWithUndefinedCoupeType(seat, state)
            } ?: state.isChooseCoupeTypeBottomSheetVisible
            // The whole-coupe flag passed here is the bottom-sheet flag, so coupe-based disabling
            // applies only while a whole coupe is selected.
            val disabledSeats = updateDisabledSeats(
                state = state,
                chosenCoupeType = chosenCoupeType,
                chosenCoupeNumber = seatSelectionStateWasChanged?.coupeNumber,
                isWholeCoupeAtOnce = isWholeCoupeBottomSheetVisible,
                isMaxSeatsSelected = availableSeats.selectedSeatsCount >= maxSelectedSeats,
                updatedAvailableSeats = availableSeats,
            )
            state.copy(
                availableSeats = availableSeats,
                selectedPassengerTypes = selectedPassengerTypes,
                isChooseCoupeTypeBottomSheetVisible = isChooseCoupeTypeBottomSheetVisible,
                isWholeCoupeBottomSheetVisible = isWholeCoupeBottomSheetVisible,
                chosenCoupeType = chosenCoupeType,
                lastChangedSeat = seatSelectionStateWasChanged,
                disabledSeats = disabledSeats,
                summaryState = state.summaryState.copy(
                    totalPrice = totalPrice,
                    formattedTotalPrice = totalPriceWithDetails,
                    numberOfPassengers = calculateNumberOfPassengers(availableSeats, state),
                    isNextButtonEnabled = isNextButtonEnabled(
                        selectedPassengerTypes = selectedPassengerTypes,
                        maxPassengersCount = maxPassengersCount,
                        selectedSeatsCount = availableSeats.selectedSeatsCount,
                    ),
                    details = summaryDetailsBuilder.build(
                        updatedAvailableSeats = availableSeats,
                        passengers = state.selectedPassengerTypes,
                        car = state.car,
                    ),
                ),
                seatTooltip = null,
            ).apply {
                // Reports the seat's selection flag from before the click, together with the new
                // state and whether the tap was accepted.
                analytics.onSeatClick(clickedSeatNumber, clickedSeat.isSelected, this, canSelectSeat)
            }
        } else {
            // Unknown or unavailable seats are reported as not selected and not accepted; the
            // seats stay as they were and only the tooltip changes.
            analytics.onSeatClick(clickedSeatNumber, false, state, false, false)
            state.copy(
                seatTooltip = getSeatTooltip(
                    clickedSeat = clickedSeat,
                    state = state,
                    maxSelectedSeats = maxSelectedSeats,
                    maxPassengersCount = maxPassengersCount,
                ),
            )
        }
    }

    /**
     * With any seat selected, the count is seats plus infants, so 2 seats and 1 infant give 3;
     * with none selected it falls back to the size of the passenger list.
     */
    private fun calculateNumberOfPassengers(
        updatedAvailableSeats: ImmutableList<AvailableSeat>,
        state: SeatsSelectionUiState,
    ): Int {
        return if (updatedAvailableSeats.selectedSeatsCount > 0) {
            updatedAvailableSeats.selectedSeatsCount + state.selectedPassengerTypes.count { it == PassengerType.INFANT }
        } else {
            state.selectedPassengerTypes.size
        }
    }

    /**
     * True for an already selected seat, so it can always be released, or while fewer than
     * maxSelectedSeats seats are selected.
     */
    private fun canSelectSeat(
        clickedSeat: AvailableSeat,
        maxSelectedSeats: Int,
        selectedSeatsCount: Int,
    ) = clickedSeat.isSelected ||
        selectedSeatsCount < maxSelectedSeats

    /**
     * Rebuilds the list in its original order, flipping only the clicked seat and only if
     * canSelectSeat allows it against the same list.
     */
    private fun selectOneSeat(
        maxSelectedSeats: Int,
        clickedSeatNumber: SeatNumber,
        availableSeats: ImmutableList<AvailableSeat>,
    ): ImmutableList<AvailableSeat> {
        val builder = immutableListBuilder<AvailableSeat>()
        availableSeats.forEach { seat ->
            if (seat.number == clickedSeatNumber &&
                canSelectSeat(
                    clickedSeat = seat,
                    maxSelectedSeats = maxSelectedSeats,
                    selectedSeatsCount = availableSeats.selectedSeatsCount,
                )
            ) {
                builder.add(seat.copy(isSelected = !seat.isSelected))
            } else {
                builder.add(seat)
            }
        }
        return builder.build()
    }

    /**
     * Copies the given seat's isSelected onto every seat with the same coupe number, so a whole
     * coupe is selected or released in one step.
     */
    private fun selectWholeCoupe(
        seatWithWholeCoupeType: AvailableSeat,
        availableSeats: ImmutableList<AvailableSeat>,
    ): ImmutableList<AvailableSeat> {
        val builder = immutableListBuilder<AvailableSeat>()
        availableSeats.forEach { seat ->
            if (seat.coupeNumber == seatWithWholeCoupeType.coupeNumber) {
                builder.add(seat.copy(isSelected = seatWithWholeCoupeType.isSelected))
            } else {
                builder.add(seat)
            }
        }
        return builder.build()
    }

    /**
     * For whole-coupe seats this forces exactly four or two ADULT entries and keeps the other
     * types, on release as well as on selection; for example [ADULT, CHILD, INFANT] with
     * FOUR_SEAT_AT_ONCE becomes [CHILD, INFANT, ADULT, ADULT, ADULT, ADULT]. Every other case
     * returns the list unchanged.
     */
    private fun updateSelectedPassengerTypes(
        lastChangedSeatState: AvailableSeat?,
        selectedPassengerTypes: List<PassengerType>,
    ): List<PassengerType> {
        return if (lastChangedSeatState?.reservationType.isWholeCoupeAtOnce()) {
            val adultsCount = selectedPassengerTypes
                .count { it == PassengerType.ADULT }
            // Smart-casts the seat to non-null for the checks below and throws if it is null.
            requireNotNull(lastChangedSeatState)
            return when {
                lastChangedSeatState.reservationType == ReservationType.FOUR_SEAT_AT_ONCE &&
                    adultsCount != 4 -> {
                    selectedPassengerTypes
                        .filter { it != PassengerType.ADULT } + List(4) { PassengerType.ADULT }
                }
                lastChangedSeatState.reservationType == ReservationType.TWO_SEAT_AT_ONCE &&
                    adultsCount != 2 -> {
                    selectedPassengerTypes
                        .filter { it != PassengerType.ADULT } + List(2) { PassengerType.ADULT }
                }
                else -> {
                    selectedPassengerTypes
                }
            }
        } else {
            selectedPassengerTypes
        }
    }

    /**
     * The button enables once selected seats reach the smaller of the seat limit and the
     * non-infant count; maxPassengersCount 4 with [ADULT, ADULT, INFANT] gives min(3, 2), so 2
     * seats are needed.
     */
    private fun isNextButtonEnabled(
        selectedPassengerTypes: List<PassengerType>,
        maxPassengersCount: Int,
        selectedSeatsCount: Int,
    ): Boolean {
        val (firstPart, secondPart) = selectedPassengerTypes
            .partition { it == PassengerType.INFANT }
        val infantsCount = firstPart.size
        val adultsAndChildrenCount = secondPart.size
        val maxSelectedSeats = maxPassengersCount - infantsCount
        return selectedSeatsCount >= minOf(maxSelectedSeats, adultsAndChildrenCount)
    }

    /**
     * Branches are checked in order, so reaching the seat limit overrides both the coupe-type rule
     * and the whole-coupe rule.
     */
    private fun updateDisabledSeats(
        state: SeatsSelectionUiState,
        chosenCoupeType: CoupeType?,
        chosenCoupeNumber: Int? = null,
        isWholeCoupeAtOnce: Boolean = false,
        isMaxSeatsSelected: Boolean = false,
        updatedAvailableSeats: ImmutableList<AvailableSeat>,
    ): List<AvailableSeat> {
        return when {
            isMaxSeatsSelected -> {
                // At the limit every unselected seat is disabled, which leaves only the selected
                // ones to be released.
                updatedAvailableSeats
                    .filter { !it.isSelected }
            }

            chosenCoupeType != null && chosenCoupeType != CoupeType.UNDEFINED -> {
                // Seats of a different defined coupe type are disabled, while UNDEFINED seats stay
                // usable.
                state.availableSeats.filter { it.coupeType != chosenCoupeType && it.coupeType != CoupeType.UNDEFINED }
            }

            isWholeCoupeAtOnce -> {
                // Every seat outside the selected whole coupe is disabled.
                state.availableSeats.filter { it.coupeNumber != chosenCoupeNumber }
            }

            else -> {
                emptyList()
            }
        }
    }

    /**
     * When nothing is selected, the type resets to null. Otherwise a defined type from the last
     * changed seat wins, and an UNDEFINED or missing one keeps the earlier choice.
     */
    private fun updateChosenCoupeType(
        lastChangedSeat: AvailableSeat?,
        state: SeatsSelectionUiState,
        updatedAvailableSeats: ImmutableList<AvailableSeat>,
    ): CoupeType? {
        return if (updatedAvailableSeats.count { it.isSelected } > 0) {
            lastChangedSeat?.coupeType?.takeIf { it != CoupeType.UNDEFINED } ?: state.chosenCoupeType
        } else {
            null
        }
    }

    private fun isSelectedSeatWithUndefinedCoupeType(
        seat: AvailableSeat,
        state: SeatsSelectionUiState,
    ): Boolean {
        return seat.isSelected && state.chosenCoupeType == null &&
            seat.coupeType == CoupeType.UNDEFINED
    }

    /**
     * Closes the coupe-type sheet and stores the picked type. Disabled seats are recomputed with
     * default flags, so only the coupe-type rule applies and UNDEFINED disables nothing.
     */
    fun updateWithChosenCoupeType(
        state: SeatsSelectionUiState,
        type: CoupeType,
    ): SeatsSelectionUiState {
        return state
            .copy(
                isChooseCoupeTypeBottomSheetVisible = false,
                chosenCoupeType = type,
                disabledSeats = updateDisabledSeats(
                    state = state,
                    chosenCoupeType = type,
                    updatedAvailableSeats = state.availableSeats,
                ),
            )
    }

    /**
     * A tooltip with the limit hint appears only when the seat exists and the limit is already
     * reached; otherwise the result is null, which also clears any earlier tooltip.
     */
    private fun getSeatTooltip(
        clickedSeat: AvailableSeat?,
        state: SeatsSelectionUiState,
        maxSelectedSeats: Int,
        maxPassengersCount: Int,
    ) = clickedSeat
        ?.takeIf { state.availableSeats.selectedSeatsCount >= maxSelectedSeats }
        ?.let {
            SeatTooltip(
                seatNumber = it.number,
                text = TextResource(R.string.ts_max_passengers_hint, maxPassengersCount),
            )
        }
}
