/*
 * A filter shortcut shown over the offers: it checks one option or one button of a filter.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter.shortcut

import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId

sealed interface HotelFilterShortcut {
    val id: String
    val name: String
    val filterId: FilterId
    val value: String
    val isChecked: Boolean
    val isEnabled: Boolean

    /** The text that the shortcut shows. */
    val displayedName: String get() = name

    /** Whether the shortcut's value is chosen. */
    val isApplied: Boolean get() = isChecked

    data class Button(
        override val id: String,
        override val name: String,
        override val filterId: FilterId,
        override val value: String,
        override val isChecked: Boolean,
        override val isEnabled: Boolean,
    ) : HotelFilterShortcut

    data class MultiChoice(
        override val id: String,
        override val name: String,
        override val filterId: FilterId,
        override val value: String,
        override val isChecked: Boolean,
        override val isEnabled: Boolean,
        /** The names of the filter groups that the filters screen shows for this shortcut. */
        val filterGroupNames: List<String> = emptyList(),
    ) : HotelFilterShortcut
}
