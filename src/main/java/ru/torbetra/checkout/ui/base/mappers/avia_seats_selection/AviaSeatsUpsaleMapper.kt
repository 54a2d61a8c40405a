/*
 * Builds the seat-selection upsale section for checkout from a domain upsale. Missing server texts
 * fall back to string resources. Helpers produce the button label, the title with an optional
 * passenger number, a summary of the cheapest price, and one price line per selected seat. Whether
 * any option's seat price is positive decides between free-seat wording and formatted prices in
 * both the summary and the per-seat lines.
 */
package ru.torbetra.checkout.ui.base.mappers.avia_seats_selection

import javax.inject.Inject
import ru.torbetra.avia.seat.selection.R as SeatSelectionR
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.UpsaleInfoDetails
import ru.torbetra.checkout.core.utils.sum
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.ui.base.formatters.upsale.UpsaleDetailsTextFormatter
import ru.torbetra.checkout.ui.confirm.model.item.AviaSeatsSelectionSectionItem
import ru.torbetra.checkout.ui.confirm.model.item.AviaSeatsSelectionSectionItem.TotalPriceInformation
import ru.torbetra.checkout.utils.isAnySeatSelected
import ru.torbetra.checkout.utils.toText
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AviaSeatsUpsaleMapper @Inject constructor(
    private val detailsFormatter: UpsaleDetailsTextFormatter,
    private val priceFormatter: PriceFormatter
) {

    fun mapToAviaSeatsPresentation(
        upsale: Upsale,
        isEnabled: Boolean,
        totalOrderPrice: Price,
        voyagerSlotIndex: Int? = null,
        isUpdating: Boolean = false
    ): AviaSeatsSelectionSectionItem {
        with(upsale) {
            return AviaSeatsSelectionSectionItem(
                alias = alias,
                isHighlighted = box.isHighlighted,
                isEnabled = isEnabled,
                buttonText = mapButtonText(selectedSeats),
                badgeText = box.tag?.value?.toText() ?: TextResource(R.string.cosn_upsales_tag_default),
                title = mapTitle(box.infoDetails, voyagerSlotIndex),
                details = detailsFormatter.format(box.infoDetails.paragraphs, totalOrderPrice),
                upsaleLogoUrl = box.icons.upsaleUrl,
                upsaleShortTitle = box.shortTitle?.value ?: box.infoDetails.title,
                totalPrice = getTotalPrice(upsale),
                providerLogoUrl = box.icons.providerUrl,
                errorMessage = box.errors.noCheckedOption?.value?.toText()
                    ?: TextResource(R.string.cosn_upsales_error_default),
                detailedInfoBtnTitle = box.popupLinkText?.value?.toText()
                    ?: TextResource(R.string.cosn_upsales_details_button_title_default),
                selectedSeats = selectedSeats,
                segmentsTotalPrices = mapSelectedSeatPrices(this),
                isUpdating = isUpdating
            )
        }
    }

    private fun mapButtonText(selectedSeats: List<SelectedSeat>): TextUiModel {
        return if (selectedSeats.isAnySeatSelected()) {
            TextResource(SeatSelectionR.string.aviaseat_change_seat)
        } else {
            TextResource(SeatSelectionR.string.aviaseat_select_seat)
        }
    }

    private fun mapSelectedSeatPrices(upsale: Upsale): List<TotalPriceInformation> {
        // Each selected seat maps to the sum of its passengers' seat prices, or to null when none
        // of them has a price, so the result lines up index by index with selectedSeats.
        val pricesPerSeat = upsale.selectedSeats.map { selectedSeat ->
            selectedSeat.passengerDetails
                .mapNotNull { it.seatDetails?.seatPrice }
                .toNonEmptyListOrNull()
                ?.sum()
        }

        // Counts distinct passengers across all selected seats by passengerHash. With exactly one
        // passenger, the whole-segment cost note is dropped.
        val slotsCount = upsale.selectedSeats
            .flatMap { it.passengerDetails }
            .distinctBy { it.passengerHash }
            .size
        val hasNonZeroPrice = upsale.hasAnyNonZeroPrice()

        return pricesPerSeat.map { price ->
            val mainTitle = when {
                // A null sum gives no main title. A positive sum is shown formatted only when some
                // option price is positive. Otherwise the seat reads as free, for example when the
                // sum is zero or every option price is zero.
                price == null -> null
                hasNonZeroPrice && price.isPositive() -> PlainText(
                    text = priceFormatter.ceilFormat(price)
                )
                else-> TextResource(SeatSelectionR.string.aviaseat_free_seat)
            }
            // The segment-wide note needs several passengers, some positive option price, and a
            // sum that is null or nonzero, so a seat with no price can still carry it.
            val additionTitle = when {
                slotsCount == 1 -> null
                !hasNonZeroPrice -> null
                price != null && price.isZero() -> null
                else -> TextResource(SeatSelectionR.string.aviaseat_cost_for_all_at_segment)
            }
            TotalPriceInformation(
                title = mainTitle, description = additionTitle
            )
        }
    }

    private fun mapTitle(
        infoDetails: UpsaleInfoDetails,
        voyagerSlotIndex: Int?
    ): TextUiModel {
        val parentTitle = infoDetails.title.toText()
        // voyagerSlotIndex is zero-based, so slot 0 appears as passenger 1 in the postfix.
        var compositeTitle = if (voyagerSlotIndex != null) {
            TextResource(
                id = R.string.cosn_booking_upsale_title_passenger_postfix,
                voyagerSlotIndex.plus(1).toString()
            )
        } else {
            null
        }

        // With a slot index, the title is the upsale title and the postfix joined by whitespace
        // text. Without one, it is the plain upsale title.
        return (if (compositeTitle != null) {
            CompositeText(parentTitle, compositeTitle, separator = whitespaceText)
        } else {
            null
        }) ?: parentTitle
    }

    /**
     * Summarises the cheapest option price. It reads as free only when the minimum is zero and no
     * price is positive; otherwise it shows the limit-form text with the ceiling-formatted
     * minimum. The per-seat note is dropped whenever the minimum is zero.
     */
    private fun getTotalPrice(upsale: Upsale): TotalPriceInformation {
        val minPrice = upsale.findMinPrice()
        val hasNonZeroPrice = upsale.hasAnyNonZeroPrice()
        return TotalPriceInformation(
            title = if (minPrice.isZero() && !hasNonZeroPrice) {
                TextResource(SeatSelectionR.string.aviaseat_free_seat)
            } else {
                TextResource(
                    id = SeatSelectionR.string.aviaseat_cost_limit_form,
                    priceFormatter.ceilFormat(minPrice)
                )
            },
            description = if (minPrice.isZero()) {
                null
            } else {
                TextResource(SeatSelectionR.string.aviaseat_cost_for_seat)
            }
        )
    }

    private fun Upsale.findMinPrice(): Price {
        // minBy throws NoSuchElementException when no service option has seat prices, so an upsale
        // reaching getTotalPrice must carry at least one price.
        return getAllPrices().minBy { it.amount }
    }

    private fun Upsale.hasAnyNonZeroPrice(): Boolean {
        return getAllPrices().any(Price::isPositive)
    }

    /**
     * Options with null seatPrices add nothing. All remaining prices are flattened into one list
     * used by both the minimum and the positivity checks.
     */
    private fun Upsale.getAllPrices(): List<Price> {
        return serviceOptions
            .flatMap { it.seatPrices.orEmpty() }
            .map { it.price }
    }

}
