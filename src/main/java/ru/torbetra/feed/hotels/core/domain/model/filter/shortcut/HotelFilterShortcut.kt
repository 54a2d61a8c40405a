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
    ) : HotelFilterShortcut
}
