/*
 * A body list item holding one text entry for the info-details dialog.
 */
package ru.torbetra.checkout.ui.info_details.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class InfoDetailsDataItem(
    val text: TextUiModel
) : ListItem
