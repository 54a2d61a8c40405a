/*
 * Compares the rows of the hotel filters screens: a row of button chips stays the same row while it
 * holds the same buttons, a chip, an option or a slider while it stands for the same filter unit,
 * and any other row while it is of the same kind. Contents are compared by equality.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.ui.adapter.diff

import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsListItem
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterCheckBoxItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterRadioItem
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

internal class HotelFiltersDiffCallback : SimpleDiffCallback<ListItem>() {
    init {
        @Suppress("UNCHECKED_CAST")
        addComparison<FilterOptionsListItem<*>> { old, new ->
            FilterOptionsItemsEquality().invoke(
                old as FilterOptionsListItem<HotelFilter.Buttons.Button>,
                new as FilterOptionsListItem<HotelFilter.Buttons.Button>,
            )
        }
        addComparison<FilterOptionItem<*>> { old, new -> old.filter.unitId() == new.filter.unitId() }
        addComparison<FilterCheckBoxItem<*>> { old, new -> old.filter.unitId() == new.filter.unitId() }
        addComparison<FilterRadioItem<*>> { old, new -> old.filter.unitId() == new.filter.unitId() }
        addComparison<FilterSliderItem<*>> { old, new -> old.filter.unitId() == new.filter.unitId() }
        addComparison<ListItem> { old, new -> old::class == new::class }
    }

    private fun Any?.unitId(): Any? = when (this) {
        is HotelFilter.Options.Option -> parentId to value
        is HotelFilter.Buttons.Button -> parentId to value
        is HotelRangeFilter<*> -> id
        else -> this
    }

    private inline fun <reified R : ListItem> addComparison(noinline isSame: (R, R) -> Boolean) {
        addDiffingParams<R>(isSame, { old, new -> old == new }, { _, _ -> null })
    }
}
