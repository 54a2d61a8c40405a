/*
 * Header row of the picker list: its title.
 */
package ru.torbetra.feed.sortings.presentation.model.items

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class OffersSortingPickerHeaderItem(
    val nameModel: TextUiModel,
) : ListItem
