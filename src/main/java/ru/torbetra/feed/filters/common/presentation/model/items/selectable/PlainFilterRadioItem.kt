/*
 * Concrete FilterRadioItem storing its texts, image and filter directly and forwarding its
 * SelectableFilterItem state to the delegated item.
 */
package ru.torbetra.feed.filters.common.presentation.model.items.selectable

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel

data class PlainFilterRadioItem<Filter>(
    override val primaryText: TextUiModel?,
    override val secondaryText: TextUiModel?,
    override val image: Image?,
    override val filter: Filter,
    private val delegated: SelectableFilterItem,
) : FilterRadioItem<Filter>, SelectableFilterItem by delegated
