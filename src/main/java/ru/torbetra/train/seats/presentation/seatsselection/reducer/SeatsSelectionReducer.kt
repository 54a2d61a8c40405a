/*
 * Entry point for seat-selection state changes: each method takes the current
 * SeatsSelectionUiState and returns a modified copy, leaving the input unchanged. Seat taps and
 * coupe-type picks are passed to SeatClickReducer, while the other methods change single flags on
 * the state or its summary.
 */
package ru.torbetra.train.seats.presentation.seatsselection.reducer

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.data.errors.SaveSeatsChoiceError
import ru.torbetra.train.seats.domain.models.CoupeType
import ru.torbetra.train.seats.domain.models.SeatNumber
import ru.torbetra.train.seats.presentation.seatsselection.state.SeatsSelectionUiState

@ScreenScope
internal class SeatsSelectionReducer @Inject constructor(
    private val seatClickReducer: SeatClickReducer,
) {

    fun updateWithSeatClick(
        state: SeatsSelectionUiState,
        clickedSeatNumber: SeatNumber,
        maxPassengersCount: Int,
        isAvailable: Boolean,
    ): SeatsSelectionUiState {
        return seatClickReducer.updateWithSeatClick(state, clickedSeatNumber, maxPassengersCount, isAvailable)
    }

    fun updateWithShowNonRefundableSelected(
        state: SeatsSelectionUiState,
        showNonRefundable: Boolean,
    ): SeatsSelectionUiState {
        return state.copy(showNonRefundableChecked = showNonRefundable)
    }

    /**
     * Only the summary's loading flag changes; seats, price and errors stay as they are.
     */
    fun updateNextButtonLoading(
        state: SeatsSelectionUiState,
        isLoading: Boolean,
    ): SeatsSelectionUiState {
        return state.copy(summaryState = state.summaryState.copy(isNextButtonLoading = isLoading))
    }

    /**
     * Stops the button loader and maps the save failure to a UI error; NoInternetError is matched
     * by equality, while UnknownError is matched by type.
     */
    fun updateWithSaveSeatsChoiceFailed(
        state: SeatsSelectionUiState,
        error: SaveSeatsChoiceError,
    ): SeatsSelectionUiState {
        val summaryState = state.summaryState.copy(isNextButtonLoading = false)
        val e = when (error) {
            SaveSeatsChoiceError.NoInternetError -> {
                SeatsSelectionUiState.Error.NoInternet
            }

            is SaveSeatsChoiceError.UnknownError -> {
                SeatsSelectionUiState.Error.Unknown
            }
        }
        return state.copy(
            error = e,
            summaryState = summaryState,
        )
    }

    /**
     * Setting the error to null hides the error bottom sheet.
     */
    fun updateWithDismissErrorBottomSheet(
        state: SeatsSelectionUiState,
    ): SeatsSelectionUiState {
        return state.copy(error = null)
    }

    fun updateWithDismissWholeCoupeBottomSheet(
        state: SeatsSelectionUiState,
    ): SeatsSelectionUiState {
        return state.copy(isWholeCoupeBottomSheetVisible = false)
    }

    fun updateWithChosenCoupeType(
        state: SeatsSelectionUiState,
        type: CoupeType,
    ): SeatsSelectionUiState {
        return seatClickReducer.updateWithChosenCoupeType(state, type)
    }

    /**
     * Flips the expanded flag, so repeated taps alternate between expanded and collapsed.
     */
    fun handleOnExpandSummaryClick(state: SeatsSelectionUiState): SeatsSelectionUiState {
        return state.copy(
            summaryState = state.summaryState.copy(isExpanded = !state.summaryState.isExpanded)
        )
    }

    /**
     * Clears the scroll request so that later states do not trigger the scroll again.
     */
    fun handleScrollToServices(state: SeatsSelectionUiState): SeatsSelectionUiState {
        return state.copy(isScrollToServices = false)
    }
}
