/*
 * Immutable UI state for one tariff card, holding display texts, a numeric price, two lists of
 * detail rows, a selection flag and identifying strings; since fields are data classes and
 * ImmutableList, equal values make equal states.
 */
package ru.torbetra.avia.wizard.screens.details.tariffs.presentation.state

import androidx.annotation.DrawableRes
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

data class TariffCardState(
    val position: Int,
    val tariffName: TextUiModel,
    val price: TextUiModel,
    val priceDiff: TextUiModel,
    val priceValue: Double,
    val tariffSubtitle: TextUiModel,
    val details: ImmutableList<TariffDetails>,
    val enabledDetails: ImmutableList<TariffDetails>,
    val selectedBtnText: TextUiModel,
    val notSelectedBtnText: TextUiModel,
    val isTariffSelected: Boolean,
    val errorText: TextUiModel,
    val searchInfo: String,
    val offerId: String
) {
    /**
     * One detail row, where icon must be a drawable resource id and tooltipText may be null.
     */
    data class TariffDetails(
        val enabled: Boolean,
        @DrawableRes
        val icon: Int,
        val text: TextUiModel,
        val tooltipText: TextUiModel?,
    )
}
