/*
 * Describes one date cell: its date, label, whether it is selected, and a price state that is
 * shown text with a color, still loading, or unknown.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates

import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class TransportFeedNearbyDateItem(
    val date: LocalDate,
    val dateText: TextUiModel,
    val price: Price,
    val isSelected: Boolean,
    val nearbyDates: TransportFeedNearbyDates,
) : ListItem {
    /**
     * Sealed, so a when over Price must handle Present, Progress and Unknown.
     */
    sealed interface Price {
        data class Present(
            val text: TextUiModel,
            val color: ColorUiModel,
        ) : Price

        object Progress : Price
        object Unknown : Price
    }
}
