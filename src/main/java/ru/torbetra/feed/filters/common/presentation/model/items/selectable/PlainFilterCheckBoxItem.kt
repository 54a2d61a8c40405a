/*
 * Concrete FilterCheckBoxItem whose texts and filter are stored directly, while its
 * SelectableFilterItem state is forwarded to the delegated item.
 */
package ru.torbetra.feed.filters.common.presentation.model.items.selectable

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel

data class PlainFilterCheckBoxItem<Filter>(
    override val primaryText: TextUiModel,
    override val secondaryText: TextUiModel?,
    override val filter: Filter,
    val image: Image?,
    private val delegated: SelectableFilterItem,
) : FilterCheckBoxItem<Filter>, SelectableFilterItem by delegated
