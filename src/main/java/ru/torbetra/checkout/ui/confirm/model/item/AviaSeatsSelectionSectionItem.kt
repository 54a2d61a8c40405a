/*
 * Immutable list-row model for a seat-selection upsale section, implementing ListItem. It carries
 * display texts, enabled, highlighted and updating flags, the selected seats, and price
 * information both in total and per segment. The only derived value is isAnySeatSelected, computed
 * from the seats.
 */
package ru.torbetra.checkout.ui.confirm.model.item

import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class AviaSeatsSelectionSectionItem(
    val alias: Upsale.Alias,
    val isHighlighted: Boolean,
    val isEnabled: Boolean,
    val buttonText: TextUiModel,
    val badgeText: TextUiModel,
    val title: TextUiModel,
    val details: TextUiModel?,
    val upsaleLogoUrl: String?,
    val upsaleShortTitle: String?,
    val totalPrice: TotalPriceInformation,
    val providerLogoUrl: String?,
    val errorMessage: TextUiModel,
    val detailedInfoBtnTitle: TextUiModel,
    val isUpdating: Boolean,
    val selectedSeats: List<SelectedSeat>,
    val segmentsTotalPrices: List<TotalPriceInformation>
) : ListItem {

    /**
     * Recomputed on every access by flattening passenger details across all selected seats. It is
     * true when any passenger has seat details, and false when selectedSeats is empty.
     */
    val isAnySeatSelected: Boolean
        get() {
            val passengerDetails = selectedSeats.flatMap { it.passengerDetails }
            return passengerDetails.any { it.seatDetails != null }
        }

    /**
     * Both texts are nullable, so a price entry may carry only a title or only a description.
     */
    data class TotalPriceInformation(
        val title: TextUiModel?,
        val description: TextUiModel?
    )
}
