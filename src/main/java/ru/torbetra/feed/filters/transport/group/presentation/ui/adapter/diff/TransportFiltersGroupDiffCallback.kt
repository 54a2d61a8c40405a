/*
 * Tells the transport filters lists which rows stand for the same thing: quick options by the
 * kind of shortcut they are (the same carrier, station, service...), sliders by their range part
 * (the same filter of the same direction and segment), and other rows by their class. Their
 * contents are compared by equality.
 */
package ru.torbetra.feed.filters.transport.group.presentation.ui.adapter.diff

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterCheckBoxItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterRadioItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterSwitchItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportRouteTimeFilterRange
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

internal class TransportFiltersGroupDiffCallback : SimpleDiffCallback<ListItem>() {

    init {
        addComparison<FilterCheckBoxItem<*>> { old, new -> isSameOption(old.filter, new.filter) }
        addComparison<FilterOptionItem<*>> { old, new -> isSameOption(old.filter, new.filter) }
        addComparison<FilterRadioItem<*>> { old, new -> isSameOption(old.filter, new.filter) }
        addComparison<FilterSwitchItem<*>> { old, new -> isSameOption(old.filter, new.filter) }
        addComparison<FilterSliderItem<*>> { old, new -> isSameRange(old.filter, new.filter) }
        addComparison<ListItem> { old, new -> old::class == new::class }
    }

    private fun isSameOption(old: Any?, new: Any?): Boolean =
        if (old is BaseTransportFilterShortcut<*> && new is BaseTransportFilterShortcut<*>) old.isSameType(new) else old == new

    private fun isSameRange(old: Any?, new: Any?): Boolean = when {
        old == null || new == null || old::class != new::class -> false
        old is TransportRouteTimeFilterRange<*, *> && new is TransportRouteTimeFilterRange<*, *> ->
            old.routeDirection == new.routeDirection && old.segmentType == new.segmentType
        else -> true
    }

    private inline fun <reified R : ListItem> addComparison(noinline isSame: (R, R) -> Boolean) {
        addDiffingParams<R>(isSame, { old, new -> old == new }, { _, _ -> null })
    }
}
