/*
 * What a hotel offer label shows: its colours, an optional leading image and title, and whether
 * it opens more information.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

interface HotelOfferLabelUiModel {
    val hasInfo: Boolean
    val labelColor: ColorUiModel
    val title: TextUiModel?
    val textColor: ColorUiModel
    val leadingImage: Image?
}
