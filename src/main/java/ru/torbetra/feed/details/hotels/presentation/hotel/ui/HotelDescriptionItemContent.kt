/*
 * Composable content for one hotel description list entry: it takes the item's uiModel and renders
 * HotelDescriptionCard at full width. Both of the card's callbacks are wired to the fragment's
 * view model.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionItem
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets.HotelDescriptionCard
import ru.torbetra.foundation.presentation.model.ListItem

internal class HotelDescriptionItemContent(
    private val item: ListItem,
    private val fragment: HotelDetailsFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The item must be a HotelDescriptionItem, because the same object is cast here and again
        // inside OpenFullDescriptionAction. New handler instances are created on every
        // recomposition.
        HotelDescriptionCard(
            model = (item as HotelDescriptionItem).uiModel,
            showFullContent = OpenFullDescriptionAction(fragment, item),
            showParagraphInfo = ParagraphInfoHandler(fragment.viewModel),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
