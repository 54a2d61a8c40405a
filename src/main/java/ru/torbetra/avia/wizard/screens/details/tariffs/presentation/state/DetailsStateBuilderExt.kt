/*
 * Builds the detail rows of a tariff card. Each AviaTariff extension maps one feature (refund,
 * exchange, checked baggage or cabin baggage) to a TariffDetails with an enabled flag, an icon, a
 * title and an optional tip. The wording depends on SearchParameters: a single adult gets
 * per-ticket texts and any other party gets per-passenger texts. A tip is added when children or
 * infants travel.
 */
package ru.torbetra.avia.wizard.screens.details.tariffs.presentation.state

import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.wizard.R
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariff
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource

fun AviaTariff.refundable() = TariffCardState.TariffDetails(
    enabled = isRefundable,
    icon = if (isRefundable) R.drawable.tariffs_refundable else R.drawable.tariffs_non_refundable,
    text = if (isRefundable) {
        TextResource(R.string.tariff_with_paid_refund)
    } else {
        TextResource(R.string.tariff_without_refund)
    },
    tooltipText = null
)

fun AviaTariff.changeable() = TariffCardState.TariffDetails(
    enabled = isChangeable,
    icon = if (isChangeable) R.drawable.tariffs_exchange else R.drawable.tariffs_no_exchange,
    text = if (isChangeable) {
        TextResource(R.string.tariff_with_paid_exchange)
    } else {
        TextResource(R.string.tariff_without_exchange)
    },
    tooltipText = null
)

fun AviaTariff.baggage(searchParams: SearchParameters) = TariffCardState.TariffDetails(
    enabled = baggage != null,
    icon = if (baggage != null) R.drawable.tariffs_luggage else R.drawable.tariffs_no_luggage,
    text = if (baggage == null) {
        TextResource(R.string.tariff_without_baggage)
    } else if (baggage?.valueKg == null) {
        TextResource(R.string.tariff_with_baggage)
    } else if (searchParams.onlyOneAdult() && baggage!!.places > 1) {
        TextResource(R.string.tariff_n_x_n_kg_baggage, baggage!!.places, baggage!!.valueKg)
    } else if (searchParams.onlyOneAdult() && baggage!!.places == 1) {
        TextResource(R.string.tariff_n_kg_baggage, baggage!!.valueKg)
    } else if (baggage!!.places > 1) {
        TextResource(
            R.string.tariff_n_x_n_kg_on_each_baggage,
            baggage!!.places,
            baggage!!.valueKg
        )
    } else {
        TextResource(
            R.string.tariff_n_kg_on_each_baggage,
            baggage!!.valueKg
        )
    },
    tooltipText = getTooltipTextIfRequired(baggage != null, searchParams)
)

fun AviaTariff.cabinBaggage(searchParams: SearchParameters) = TariffCardState.TariffDetails(
    enabled = cabinBaggage != null,
    icon = if (cabinBaggage != null) R.drawable.tariffs_hand_luggage else R.drawable.tariffs_no_hand_luggage,
    text = if (cabinBaggage == null) {
        TextResource(R.string.tariff_without_cabin_baggage)
    } else if (cabinBaggage!!.valueKg == null) {
        TextResource(R.string.tariff_cabin_baggage)
    } else if (searchParams.onlyOneAdult()) {
        TextResource(R.string.tariff_n_kg_cabin_baggage, cabinBaggage!!.valueKg)
    } else {
        TextResource(R.string.tariff_n_kg_on_each_cabin_baggage, cabinBaggage!!.valueKg)
    },
    tooltipText = getTooltipTextIfRequired(cabinBaggage != null, searchParams)
)

/**
 * True only for exactly one adult with no children or infants, so zero adults returns false.
 */
fun SearchParameters.onlyOneAdult(): Boolean =
    this.adultsCount == 1 && this.childrenCount == 0 && this.infantsCount == 0

/**
 * Ignores the adult count and checks only that no children or infants are present.
 */
fun SearchParameters.adultOnly(): Boolean =
    this.childrenCount == 0 && this.infantsCount == 0

/**
 * The baby tip is shown only for a feature the tariff includes, and only when the party has a
 * child or an infant; otherwise this returns null.
 */
private fun getTooltipTextIfRequired(
    enabled: Boolean,
    searchParams: SearchParameters
): TextUiModel? = if (!searchParams.adultOnly() && enabled) {
    TextResource(R.string.tariff_baggage_for_babies)
} else {
    null
}
