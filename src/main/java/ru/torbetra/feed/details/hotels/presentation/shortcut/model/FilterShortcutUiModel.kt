/*
 * One shortcut entry: the RoomOfferFilter it applies, a plain-string label, and flags for
 * activation, enablement and having options.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.model

import ru.torbetra.feed.details.hotels.domain.room.models.RoomOfferFilter

data class FilterShortcutUiModel(
    val filter: RoomOfferFilter,
    val name: String,
    val isActivated: Boolean,
    val isEnabled: Boolean,
    val hasOptions: Boolean,
)
