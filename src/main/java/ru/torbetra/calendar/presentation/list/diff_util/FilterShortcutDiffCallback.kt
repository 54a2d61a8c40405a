/*
 * Sets the diff rules for calendar filter list items. Any two Loading items count as the same item
 * with the same content. Shortcut items are matched by their text and compared for content by
 * data-class equality.
 */
package ru.torbetra.calendar.presentation.list.diff_util

import ru.torbetra.calendar.presentation.model.CalendarFiltersItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

/**
 * The suppression covers the casts below, which widen Shortcut-typed lambdas to (ListItem,
 * ListItem) so they fit the shared comparator lists.
 */
@Suppress("UNCHECKED_CAST")
class FilterShortcutDiffCallback : SimpleDiffCallback<CalendarFiltersItem>() {
    init {
        itemComparators += { item: ListItem -> item is CalendarFiltersItem.Loading } to { _: ListItem, _: ListItem -> true }
        contentComparators += { item: ListItem -> item is CalendarFiltersItem.Loading } to { _: ListItem, _: ListItem -> true }
        payloadProviders += { item: ListItem -> item is CalendarFiltersItem.Loading } to { _: ListItem, _: ListItem -> true }

        // Shortcut comparators only receive items that passed the Shortcut predicate
        itemComparators += { item: ListItem -> item is CalendarFiltersItem.Shortcut } to
            ({ old: CalendarFiltersItem.Shortcut, new: CalendarFiltersItem.Shortcut -> old.text == new.text } as (ListItem, ListItem) -> Boolean)
        // Two shortcuts with the same text but another changed field count as the same item with
        // changed content, so DiffUtil updates the row instead of removing and inserting it.
        contentComparators += { item: ListItem -> item is CalendarFiltersItem.Shortcut } to
            ({ old: CalendarFiltersItem.Shortcut, new: CalendarFiltersItem.Shortcut -> old == new } as (ListItem, ListItem) -> Boolean)
        payloadProviders += { item: ListItem -> item is CalendarFiltersItem.Shortcut } to { _: ListItem, _: ListItem -> true }
    }
}
