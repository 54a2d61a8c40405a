/*
 * Drives the avia seat-selection screen. On creation it builds a showcase of all flights from the
 * injected config, reduces it into a SeatMapState and publishes it through uiState. Each user
 * action replaces the state with a SeatMapReducer result computed from the current value. Some
 * actions also send analytics and emit the selected seats outward through inputOutput. The loaded
 * showcase is shared state, and actions that need it leave the state untouched until loading has
 * succeeded.
 */
package ru.torbetra.avia.seat.selection.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.torbetra.avia.seat.selection.analytics.AviaSeatSelectionAnalytics
import ru.torbetra.avia.seat.selection.di.avia_seat_selection.AviaSeatSelectionScreenConfig
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionInput
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionOutput
import ru.torbetra.avia.seat.selection.di.event.BaseAviaSeatSelectionInputOutput
import ru.torbetra.avia.seat.selection.domain.interactor.AviaSeatSelectionInteractor
import ru.torbetra.avia.seat.selection.models.domain.showcase.AllFlightsShowcase
import ru.torbetra.avia.seat.selection.models.presentation.PassengerUiModel
import ru.torbetra.avia.seat.selection.models.presentation.seat.SeatUiModel
import ru.torbetra.avia.seat.selection.presentation.mapper.SeatHashMapper
import ru.torbetra.avia.seat.selection.presentation.mapper.SelectedSeatMapper
import ru.torbetra.avia.seat.selection.presentation.state.reducer.SeatMapReducer
import ru.torbetra.avia.seat.selection.presentation.state.screen.SeatMapState
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.foundation.solution.ScreenScope
import timber.log.Timber

@ScreenScope
class AviaSeatSelectionViewModel @Inject internal constructor(
    private val config: AviaSeatSelectionScreenConfig,
    private val interactor: AviaSeatSelectionInteractor,
    private val seatMapReducer: SeatMapReducer,
    private val inputOutput: BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>,
    private val selectedSeatMapper: SelectedSeatMapper,
    private val seatHashMapper: SeatHashMapper,
    private val analytics: AviaSeatSelectionAnalytics
) : ViewModel() {

    /**
     * Stays null until the init load finishes. Seat and passenger reductions are skipped while it
     * is null, and stay skipped for good if loading failed.
     */
    private var allFlightsShowcase: AllFlightsShowcase? = null
    private val confirmPopupState = MutableStateFlow<ModalBottomSheetState?>(null)

    private val _uiState = MutableStateFlow(SeatMapState())
    val uiState: StateFlow<SeatMapState> = _uiState

    init {
        analytics.sendAviaSeatSelectionOpenedEvent()

        // The load runs in viewModelScope, so it is cancelled with the ViewModel. Any failure is
        // only logged, which leaves uiState at its default SeatMapState().
        viewModelScope.launch {
            runCatching {
                allFlightsShowcase = interactor.getAllFlightsShowcase(
                    config.seatMap,
                    config.voyagersPrices,
                    config.passengers
                )

                // Builds the first real screen state from the showcase plus the routes and seats
                // already chosen in the config.
                allFlightsShowcase?.let { showcase ->
                    val newState = seatMapReducer.reduceScreenState(
                        allFlightsShowcase = showcase,
                        userRoutes = config.userRoutes,
                        selectedSeats = config.selectedSeats
                    )
                    _uiState.value = newState
                }
            }.onFailure { Timber.e(it) }
        }
    }

    /**
     * Only reports analytics; the state changes in onSeatSelectedClick.
     */
    fun onSeatClicked(seatUiModel: SeatUiModel) {
        analytics.sendSelectSeatsClick(seatUiModel.seatPrice, seatUiModel.seatAliasType)
    }

    /**
     * If the showcase is not loaded yet, the state is unchanged, but analytics and the output are
     * still sent with the current seats.
     */
    fun onSeatSelectedClick(seatUiModel: SeatUiModel) {
        allFlightsShowcase?.let { showcase ->
            _uiState.value = seatMapReducer.reduceSeatSelection(
                state = _uiState.value,
                allFlightsShowcase = showcase,
                seatUiModel = seatUiModel
            )
        }

        analytics.sendAviaSeatSeatClicked(seatUiModel.seatPrice, seatUiModel.seatAliasType)
        // Reads _uiState after the reduction, so the output lists the selection including this
        // seat.
        sendOutput(
            AviaSeatSelectionOutput.OnAviaSeatSelected(
                selectedSeats = selectedSeatMapper.map(_uiState.value.segmentsWithPassengers.segments)
            )
        )
    }

    fun onCancelSeatSelection(passengerUiModel: PassengerUiModel) {
        _uiState.value = seatMapReducer.reduceCancelSeatSelection(
            state = _uiState.value,
            passengerUiModel = passengerUiModel
        )

        // The seat is looked up by the passenger's seatHash after the cancel reduction has run.
        // When the mapper returns null, no delete analytics is sent, but the output below is still
        // emitted.
        seatHashMapper.mapToSeat(
            state = _uiState.value,
            seatHash = passengerUiModel.seatHash
        )?.let {
            analytics.sendChosenSeatDeleteClick(
                price = it.seatPrice,
                seatCharacteristicType = it.seatAliasType
            )
        }

        // Emits the whole remaining selection, not just the removed seat.
        sendOutput(
            AviaSeatSelectionOutput.OnAviaSeatSelected(
                selectedSeats = selectedSeatMapper.map(_uiState.value.segmentsWithPassengers.segments)
            )
        )
    }

    fun sendOnCloseEvent() {
        // Reports the segments as they stand when closing, so it captures the final selection.
        analytics.sendAviaSeatSelectionCloseEvent(_uiState.value.segmentsWithPassengers.segments)
    }

    fun onPassengerClick(passengerUiModel: PassengerUiModel) {
        allFlightsShowcase?.let { showcase ->
            _uiState.value = seatMapReducer.reducePassenger(
                state = _uiState.value,
                passengerUiModel = passengerUiModel,
                allFlightsShowcase = showcase
            )
        }
    }

    /**
     * Unlike seat and passenger actions, this works without a loaded showcase.
     */
    fun onExpandSegmentItem(segmentHash: AviaSeatKey.SegmentHash) {
        _uiState.value = seatMapReducer.reduceExpandedState(
            state = _uiState.value,
            segmentHash = segmentHash
        )
    }

    /**
     * The visibility flag in uiState is set even when no sheet state is held.
     */
    fun onShowConfirmPopup() {
        _uiState.value = seatMapReducer.reduceCancelSelectionBottomSheetVisible(
            state = _uiState.value,
            visibility = true
        )

        // The sheet is animated only when a ModalBottomSheetState is present. show() suspends, so
        // it is launched in viewModelScope.
        confirmPopupState.value?.let { popupState ->
            viewModelScope.launch { popupState.show() }
        }
    }

    fun onDismissConfirmPopupState() {
        _uiState.value = seatMapReducer.reduceCancelSelectionBottomSheetVisible(
            state = _uiState.value,
            visibility = false
        )

        // Mirrors onShowConfirmPopup: the flag is cleared first, then the sheet is hidden if one
        // is held.
        confirmPopupState.value?.let { popupState ->
            viewModelScope.launch { popupState.hide() }
        }
    }

    /**
     * The single point through which this screen's results reach inputOutput.
     */
    private fun sendOutput(output: AviaSeatSelectionOutput) {
        inputOutput.output(output)
    }
}
