/*
 * Groups already formatted time, date and description texts for one point.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.presentation.model.TextUiModel

data class PointData(
    val timeFormatted: TextUiModel,
    val dateFormatted: TextUiModel,
    val pointDescription: TextUiModel
)
