/*
 * Display data for one accommodation line: its index, its text and text color, and a details flag.
 */
package ru.torbetra.checkout.ui.base.model.state.offer.accommodation

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class AccommodationInfoUiModel(
    val index: Int,
    val text: TextUiModel,
    val textColor: ColorUiModel,
    val hasDetails: Boolean,
)
