/*
 * Builds the list/map toggle items of the hotels feed, marks the current representation as
 * selected and attaches each representation as the item's data.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items

import javax.inject.Inject

import ru.torbetra.design.R
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
class HotelsFeedRepresentationSelectorItemsBuilder @Inject constructor() {

    /**
     * setOf keeps insertion order, so the items always come out as LIST then MAP.
     */
    private val sortedSelectors = setOf(
        HotelsFeedRepresentation.LIST,
        HotelsFeedRepresentation.MAP,
    )

    /**
     * Selected and unselected text share this colour, so selection shows only through isSelected.
     */
    private val elementsColor = ColorResource(R.color.tutu_blackberry)

    /**
     * For MAP the result is [LIST unselected, MAP selected]. The when below has no else, so these
     * are the only representations, and exactly one item matches currentRepresentation.
     */
    fun build(currentRepresentation: HotelsFeedRepresentation) = sortedSelectors.map { representation ->
        val (icon, text) = when (representation) {
            HotelsFeedRepresentation.LIST -> Icons.line_3_horizontal_outline to TextResource(ru.torbetra.feed.solution.R.string.fdsn_hotel_map_selector_list_label)
            HotelsFeedRepresentation.MAP -> Icons.map to TextResource(ru.torbetra.feed.solution.R.string.fdsn_hotel_map_selector_map_label)
        }
        HorizontalSelectorItem(
            text = text,
            textColor = elementsColor,
            isSelected = currentRepresentation == representation,
            image = Image.Icon(
                icon = icon,
            ),
            model = representation,
        )
    }
}
