/*
 * Immutable display data with a required title; the colored text, markdown description, link text
 * and markdown dialog are nullable, so each may be absent.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.GeneralMarkdownDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel

data class AviaFullRefundGuaranteeUiModel(
    val title: TextUiModel,
    val coloredText: TextUiModel?,
    val description: MarkdownTextUiModel?,
    val linkText: TextUiModel?,
    val dialog: GeneralMarkdownDialogUiModel?,
)
