/*
 * Holds one label and value pair, each as a TextUiModel.
 */
package ru.torbetra.train.seats.presentation.common.summary

import ru.torbetra.foundation.presentation.model.TextUiModel

data class SummaryDetail(
    val label: TextUiModel,
    val value: TextUiModel
)
