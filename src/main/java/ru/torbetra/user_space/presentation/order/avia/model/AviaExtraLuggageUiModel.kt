/*
 * Display data for an extra-luggage entry: a required title, with an optional markdown
 * description, link text and markdown dialog that may each be null.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.GeneralMarkdownDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel

data class AviaExtraLuggageUiModel(
    val title: TextUiModel,
    val description: MarkdownTextUiModel?,
    val linkText: TextUiModel?,
    val dialog: GeneralMarkdownDialogUiModel?,
)
