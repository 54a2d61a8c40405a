/*
 * Maps a flat list of room-offer filters to shortcut chips and counts how many of them are
 * activated. Each chip keeps its source filter and copies its name and activation.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.domain.filter.hasSuitableSubjects
import ru.torbetra.feed.details.hotels.domain.room.models.RoomOfferFilter
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.FilterShortcutListUiModel
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.FilterShortcutUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder

class FilterShortcutListUiModelBuilder @Inject constructor() {

    fun build(filters: List<RoomOfferFilter>): FilterShortcutListUiModel {
        return FilterShortcutListUiModel(
            activeShortcutsCount = filters.count(RoomOfferFilter::isActivated),
            shortcuts = filters.mapTo(immutableListBuilder<FilterShortcutUiModel>()) {
                // Chips keep the input order, one per filter, including duplicates.
                FilterShortcutUiModel(
                    filter = it,
                    name = it.name,
                    isActivated = it.isActivated,
                    isEnabled = it.hasSuitableSubjects,
                    hasOptions = it !is RoomOfferFilter.Toggle,
                )
            }.build(),
        )
    }
}
