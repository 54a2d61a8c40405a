/*
 * List item for a paragraph with a title and body text, plus a flag saying whether it has a
 * separator.
 */
package ru.torbetra.checkout.ui.detailed_info.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class DetailedInfoParagraphItem(
    val title: TextUiModel,
    val content: TextUiModel,
    val hasSeparator: Boolean
) : ListItem
