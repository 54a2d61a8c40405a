/*
 * Immutable list row that holds only the agreements text, kept as a TextUiModel.
 */
package ru.torbetra.checkout.ui.base.model.item.agreements

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class AgreementsItem(
    val agreementsText: TextUiModel
) : ListItem
