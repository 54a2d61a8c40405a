/*
 * Pairs a review button's display text with the resolution id it belongs to.
 */
package ru.torbetra.chat.ui.main.model

import ru.torbetra.foundation.presentation.model.TextUiModel

data class ReviewButtonUiModel(
    val text: TextUiModel,
    val resolutionId: String,
)
