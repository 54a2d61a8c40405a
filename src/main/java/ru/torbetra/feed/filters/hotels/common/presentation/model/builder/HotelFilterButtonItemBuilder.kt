/*
 * Turns one hotel filter button into a selectable option item, using its name as text and its
 * checked and enabled flags as the selection state.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.SelectableFilterItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.SelectableFilterItemImpl
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelFilterButtonItemBuilder @Inject constructor() {

    /**
     * The domain button itself is kept as the item payload, so whatever handles a tap gets the
     * original button back.
     */
    fun build(button: HotelFilter.Buttons.Button): FilterOptionItem<HotelFilter.Buttons.Button> {
        return FilterOptionItem(
            text = PlainText(button.name),
            filter = button,
            selectable = SelectableFilterItemImpl(button.isChecked, button.isEnabled)
        )
    }
}
