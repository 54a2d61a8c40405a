/*
 * Holds what the info-details dialog renders: an optional title, body items, button labels with
 * their visibility, and whether the dialog can be cancelled.
 */
package ru.torbetra.checkout.ui.info_details.state

import ru.torbetra.checkout.ui.info_details.model.item.InfoDetailsDataItem
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class InfoDetailsViewState(
    val title: TextUiModel?,
    val dataItems: List<InfoDetailsDataItem>,
    val buttonsState: ButtonsState,
    val isCancelable: Boolean
) {

    /**
     * Every button defaults to hidden with empty text, so a builder sets only the buttons it
     * shows.
     */
    data class ButtonsState(
        val okButtonTitle: TextUiModel = emptyText,
        val isOkButtonVisible: Boolean = false,
        val primaryButtonTitle: TextUiModel = emptyText,
        val isPrimaryButtonVisible: Boolean = false,
        val secondaryButtonTitle: TextUiModel = emptyText,
        val isSecondaryButtonVisible: Boolean = false
    )

}
