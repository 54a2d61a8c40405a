/*
 * Holds one immutable snapshot of the seat selection screen: the seats on offer, scheme, toolbar
 * texts, bottom-sheet flags, price range, summary and an optional error. As a data class, it is
 * changed by copying with new field values. Defaults on the nullable fields let a state be built
 * with no chosen coupe type, last changed seat, disabled seats or tooltip.
 */
package ru.torbetra.train.seats.presentation.seatsselection.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeData
import ru.torbetra.train.seats.R
import ru.torbetra.train.seats.domain.models.Car
import ru.torbetra.train.seats.domain.models.CoupeType
import ru.torbetra.train.seats.domain.models.Segment
import ru.torbetra.train.seats.presentation.common.summary.SummaryUiState

data class SeatsSelectionUiState(
    val availableSeats: ImmutableList<AvailableSeat>,
    val showNonRefundableSelector: Boolean,
    val showNonRefundableChecked: Boolean,
    val toolbarTitle: TextUiModel,
    val toolbarSubtitle: TextUiModel,
    val error: Error?,
    val selectedPassengerTypes: List<PassengerType>,
    val scheme: SeatsSchemeData?,
    val carNumber: TextUiModel,
    val availableSeatsText: TextUiModel,
    val isChooseCoupeTypeBottomSheetVisible: Boolean,
    val isWholeCoupeBottomSheetVisible: Boolean,
    val chosenCoupeType: CoupeType? = null,
    val lastChangedSeat: AvailableSeat? = null,
    val disabledSeats: List<AvailableSeat> = emptyList(),
    val seatsPriceRange: SeatsPriceRange?,
    val summaryState: SummaryUiState,
    val segment: Segment,
    val car: Car,
    val seatTooltip: SeatTooltip? = null,
    val aboutCardUiState: AboutCardUiState,
    val isScrollToServices: Boolean,
) {

    /**
     * Throws IllegalArgumentException when lastChangedSeat is null, so read it only once a seat
     * has been changed.
     */
    val requireLastChangedSeat: AvailableSeat
        get() = requireNotNull(lastChangedSeat)

    /**
     * Each error kind carries its own title and description as string resources, so the screen
     * shows them without further mapping.
     */
    enum class Error(val title: TextUiModel, val description: TextUiModel) {

        NoInternet(
            title = TextResource(R.string.ls_no_internet_error_title),
            description = TextResource(R.string.ls_no_internet_error_description),
        ),
        Unknown(
            title = TextResource(R.string.ls_unknown_error_title),
            description = TextResource(R.string.ls_unknown_error_description),
        ),
    }
}
