/*
 * Describes suggestion list rows, each with an index and title: a plain row, or a voyager row
 * adding optional birth-date and separator subtitles and a required document subtitle.
 */
package ru.torbetra.checkout.ui.feature.suggest.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface SuggestItem : ListItem {

    val index: Int

    val title: TextUiModel

    data class Simple(
        override val index: Int,
        override val title: TextUiModel,
    ) : SuggestItem

    data class Voyager(
        override val index: Int,
        override val title: TextUiModel,
        val subtitleBirthDate: TextUiModel?,
        val subtitleSeparator: TextUiModel?,
        val subtitleDocument: TextUiModel,
    ) : SuggestItem
}
