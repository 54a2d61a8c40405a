/*
 * Turns one room-offer filter group into the model of its options screen. The group name becomes
 * the title, and each filter in the group's map becomes one option row. The price text is built by
 * the caller and passed through unchanged. The group's selection type decides the checkbox shape.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.model.builder

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.domain.filter.ToggleFilterGroup
import ru.torbetra.feed.details.hotels.domain.filter.hasSuitableSubjects
import ru.torbetra.feed.details.hotels.domain.room.models.RoomOfferFilter
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.FilterOptionScreenUiModel
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.FilterOptionUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

class FilterOptionScreenUiModelBuilder @Inject constructor() {

    fun build(filterGroup: RoomOfferFilter.Group, minPrice: TextUiModel): FilterOptionScreenUiModel {
        return FilterOptionScreenUiModel(
            filterName = PlainText(filterGroup.name),
            options = filterGroup.filters.values.mapTo(immutableListBuilder<FilterOptionUiModel>()) {
                FilterOptionUiModel(
                    filterGroupId = filterGroup.id,
                    filter = it,
                    name = PlainText(it.name),
                    filterSubjectsCount = it.suitableSubjectCount,
                    isActivated = it.isActivated,
                    isEnabled = it.hasSuitableSubjects,
                )
            }.build(),
            minPrice = minPrice,
            isExclusionOptions = filterGroup.type == ToggleFilterGroup.SelectionType.Exclusion,
        )
    }
}
