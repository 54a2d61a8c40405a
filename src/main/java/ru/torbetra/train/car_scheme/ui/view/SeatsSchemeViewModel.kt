/*
 * Holds the seat scheme screen state in a StateFlow and changes it only by passing the current
 * state through the reducer. The first state is built once from the config and the car metadata.
 * Later changes come from two paths: inputs collected from io.inputFlow, and taps or layout events
 * that the view calls in. Seat and hint taps are also reported back through io.output, each in its
 * own coroutine on viewModelScope.
 */
package ru.torbetra.train.car_scheme.ui.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_scheme.ui.builder.SeatsSchemeStateBuilder
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeConfig
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeData
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeIO
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeInput
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeOutput
import ru.torbetra.train.car_scheme.ui.state.SeatState
import ru.torbetra.train.car_scheme.ui.state.SeatsSchemeStateReducer
import ru.torbetra.train.car_scheme.ui.state.SeatsSchemeUiState

@ScreenScope
class SeatsSchemeViewModel @Inject constructor(
    schemeData: SeatsSchemeData,
    private val schemeConfig: SeatsSchemeConfig,
    viewStateBuilder: SeatsSchemeStateBuilder,
    private val io: SeatsSchemeIO,
    private val reducer: SeatsSchemeStateReducer
) : ViewModel() {

    /**
     * Every update replaces the whole value with the reducer's result for the current value.
     */
    private val internalStateFlow: MutableStateFlow<SeatsSchemeUiState>

    /**
     * Read-only view of internalStateFlow given to the UI, so only this class can write state.
     */
    val stateFlow: StateFlow<SeatsSchemeUiState>
        get() = internalStateFlow

    init {
        viewModelScope.launch {
            // Each input from the host is applied to the state for as long as viewModelScope
            // lives, until the view model is cleared.
            io.inputFlow.collect {
                handleSeatsSchemeInput(it)
            }
        }

        internalStateFlow = MutableStateFlow(
            viewStateBuilder.buildSeatsSchemeState(
                schemeConfig.preselectedLevelType,
                schemeConfig.showNonRefundable,
                schemeConfig.isSchemeEditable,
                schemeConfig.selectedSeats,
                schemeData.carMetadata
            )
        )
    }

    /**
     * Maps a tap in scheme coordinates to a seat or, failing that, a hint. Coordinates are
     * truncated to Int and tested with Rect.contains, whose right and bottom edges are exclusive:
     * a rect spanning 10 to 50 catches x from 10.0 to 49.9 but not 50.0. Seats without a rect can
     * never be hit.
     */
    fun handleSchemeTap(x: Float, y: Float) {
        val clickedSeat = stateFlow.value.seats.firstOrNull {
            it.rect?.contains(x.toInt(), y.toInt()) == true
        }

        // A seat hit wins over any hint under the same point, and a tap that hits neither is
        // ignored.
        if (clickedSeat != null) {
            internalStateFlow.value = reducer.onSeatClick(
                state = internalStateFlow.value,
                seat = clickedSeat
            )
            // The output flags come from clickedSeat, captured before the reducer ran, so they
            // describe the seat as it was when tapped. An Available seat reports
            // isAvailable true and isSelected false, a Selected seat reports true and true,
            // and any other state reports false and false.
            viewModelScope.launch {
                io.output(
                    SeatsSchemeOutput.SeatClick(
                        carNumber = stateFlow.value.carNumber,
                        isAvailable = clickedSeat.state == SeatState.Available ||
                                clickedSeat.state == SeatState.Selected,
                        isSelected = clickedSeat.state == SeatState.Selected,
                        seatNumber = clickedSeat.seatNumber,
                        isNonRefundable = clickedSeat.isNonRefundable
                    )
                )
            }
        } else {
            // The first hint with any of its rects under the point is reported; hint taps leave
            // the state unchanged.
            val clickedHint = stateFlow.value.hints.firstOrNull { it.rects.any { r -> r.contains(x.toInt(), y.toInt()) } }
            if (clickedHint != null) {
                viewModelScope.launch {
                    io.output(
                        SeatsSchemeOutput.HintClick(
                            carNumber = stateFlow.value.carNumber,
                            hintName = clickedHint.hintTypeDetails.hintName
                        )
                    )
                }
            }
        }
    }

    /**
     * The reducer gets the visible part of the scheme together with the configured smooth-scroll
     * flag.
     */
    fun updateScrollSettings(visibilePartInContainer: Float) {
        internalStateFlow.value = reducer.onSchemeContainerPositioned(
            state = internalStateFlow.value,
            visiblePartInContainer = visibilePartInContainer,
            smoothScrollToSelected = schemeConfig.smoothScrollToSelected
        )
    }

    fun sendAnalytics() {

    }

    fun onDismissSeatTooltipRequest(seatNumber: String) {
        internalStateFlow.value = reducer.onDismissSeatTooltipRequest(
            state = internalStateFlow.value,
            seatNumber = seatNumber
        )
    }

    private fun handleSeatsSchemeInput(input: SeatsSchemeInput) {
        when (input) {
            is SeatsSchemeInput.UpdateSeatSelection -> {
                internalStateFlow.value = reducer.onSeatsSelectionUpdate(
                    state = internalStateFlow.value,
                    seats = mapOf(input.seatNumber to input.isSelected)
                )
            }

            is SeatsSchemeInput.UpdateCoupeGenderType -> {
                internalStateFlow.value = reducer.onUpdateCoupeGenderType(
                    state = internalStateFlow.value,
                    coupeNumber = input.coupeNumber,
                    genderType = input.genderType
                )
            }

            is SeatsSchemeInput.UpdateNonRefundable -> {
                internalStateFlow.value = reducer.onUpdateNonRefundable(
                    state = internalStateFlow.value,
                    showNonRefundable = input.showNonRefundable
                )
            }

            is SeatsSchemeInput.UpdateSeatsAvailable -> {
                internalStateFlow.value = reducer.onSeatsAvailableUpdate(
                    state = internalStateFlow.value,
                    seats = input.seats
                )
            }

            is SeatsSchemeInput.UpdateSeatsSelection -> {
                internalStateFlow.value = reducer.onSeatsSelectionUpdate(
                    state = internalStateFlow.value,
                    seats = input.seats
                )
            }

            is SeatsSchemeInput.ShowTooltipOnSeat -> {
                internalStateFlow.value = reducer.onShowTooltipOnSeat(
                    state = internalStateFlow.value,
                    seatNumber = input.seatNumber,
                    hintText = input.hintText
                )
            }
        }
    }
}
