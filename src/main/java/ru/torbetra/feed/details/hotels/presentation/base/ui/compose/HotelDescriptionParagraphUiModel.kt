/*
 * One paragraph of a hotel description: an optional title (with an info mark) and its content,
 * either lines of text or a two-column table with a header row.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelDescriptionParagraphUiModel(
    val title: Title?,
    val content: Content?,
) {
    data class Title(val text: TextUiModel, val hasInfo: Boolean = false)

    sealed interface Content {
        data class Text(val value: ImmutableList<TextUiModel>) : Content

        data class Table(
            val header: Pair<TextUiModel, TextUiModel>,
            val body: ImmutableList<Pair<TextUiModel, TextUiModel>>,
        ) : Content
    }
}
