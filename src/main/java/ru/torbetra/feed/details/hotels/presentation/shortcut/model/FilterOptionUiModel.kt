/*
 * One toggle option within a filter group, pairing a RoomOfferFilter.Toggle with its group id,
 * display text and subject count.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.model

import ru.torbetra.feed.details.hotels.domain.filter.FilterId
import ru.torbetra.feed.details.hotels.domain.room.models.RoomOfferFilter
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Activation and enablement are separate flags, so any combination of the two can be represented.
 */
data class FilterOptionUiModel(
    val filterGroupId: FilterId,
    val filter: RoomOfferFilter.Toggle,
    val name: TextUiModel,
    val filterSubjectsCount: Int,
    val isActivated: Boolean,
    val isEnabled: Boolean,
)
