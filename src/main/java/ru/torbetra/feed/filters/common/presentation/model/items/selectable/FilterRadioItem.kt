/*
 * Describes a radio filter option that always carries a filter value, with optional image, primary
 * text and secondary text.
 */
package ru.torbetra.feed.filters.common.presentation.model.items.selectable

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel

interface FilterRadioItem<out Filter> : SelectableFilterItem {

    val filter: Filter

    val image: Image?
    val primaryText: TextUiModel?
    val secondaryText: TextUiModel?
}
