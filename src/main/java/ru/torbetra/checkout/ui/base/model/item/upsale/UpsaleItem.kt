/*
 * Holds the display state of one upsale offer in a list, with its texts, logos, flags and a
 * non-empty list of options.
 */
package ru.torbetra.checkout.ui.base.model.item.upsale

import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class UpsaleItem(
    val alias: Upsale.Alias,
    val isHighlighted: Boolean,
    val isEnabled: Boolean,
    val badgeText: TextUiModel,
    val title: TextUiModel,
    val details: TextUiModel?,
    val upsaleLogoUrl: String?,
    val upsaleShortTitle: String?,
    val optionItems: NonEmptyList<UpsaleOptionItem>,
    val providerLogoUrl: String?,
    val errorMessage: TextUiModel,
    val detailedInfoBtnTitle: TextUiModel,
    val isUpdating: Boolean,
) : ListItem {

    /**
     * Recomputed on each read, this is true if any option reports an error, so one failing option
     * out of three marks the whole offer.
     */
    val hasError: Boolean get() = optionItems.any { it.hasError }
}
