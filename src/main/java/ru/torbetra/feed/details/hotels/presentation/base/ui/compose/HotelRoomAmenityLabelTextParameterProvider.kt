/*
 * Supplies six sample amenity label strings for Compose previews. The first string uses a
 * non-breaking space so its number and word stay on one line.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

public class HotelRoomAmenityLabelTextParameterProvider : PreviewParameterProvider<String> {
    override val values: Sequence<String>
        get() = sequenceOf(
            "2\u00A0отдельные кровати",
            "18 м²",
            "Личная ванная комната",
            "Кондиционер",
            "Wi-fi",
            "Окно",
        )
}
