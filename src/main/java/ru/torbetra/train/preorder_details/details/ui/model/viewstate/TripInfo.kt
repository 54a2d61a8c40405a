/*
 * Holds a trip's duration text plus optional car and seat detail texts, both null unless supplied.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.presentation.model.TextUiModel

data class TripInfo(
    val duration: TextUiModel,
    val carDetails: TextUiModel? = null,
    val seatsDetails: TextUiModel? = null
)
