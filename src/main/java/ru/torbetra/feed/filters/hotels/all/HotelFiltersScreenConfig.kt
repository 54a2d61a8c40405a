/*
 * How the hotel filters screen opens: with all filter groups, or with only the named ones (a
 * shortcut's groups).
 */
package ru.torbetra.feed.filters.hotels.all

import java.io.Serializable

class HotelFiltersScreenConfig(
    val controls: PresentationMode,
) : Serializable {

    val mode: PresentationMode
        get() = controls

    sealed interface PresentationMode : Serializable {
        object AllFiltersGroups : PresentationMode

        data class SpecifiedFilterGroups(val filterGroupNames: List<String>) : PresentationMode
    }
}
