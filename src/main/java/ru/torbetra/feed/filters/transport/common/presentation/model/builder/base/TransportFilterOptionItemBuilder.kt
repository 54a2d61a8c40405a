/*
 * Builds a named filter option item that carries only a name, the option itself and the selection
 * state from SelectableFilterItemBuilder.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.base

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TransportFilterOptionItemBuilder @Inject constructor(
    private val selectableFilterItemBuilder: SelectableFilterItemBuilder,
) {
    
    fun <OPTION, FILTERS, OFFER> build(
        filterOption: OPTION,
        filters: FILTERS,
        filteredOffers: List<OFFER>,
        name: TextUiModel,
    ): FilterOptionItem<TransportFilterOption<*, *>>
            where OPTION : TransportFilterOption<FILTERS, *>,
                  FILTERS : TransportFilters<OFFER>,
                  OFFER : TransportOffer<*, *, *, *> {
        
        val selectableFilterItem = selectableFilterItemBuilder.build(
            filterOption = filterOption,
            filters = filters,
            filteredOffers = filteredOffers,
        )
        
        // Unlike the check-box and radio builders, this item has no secondary text or image, so
        // filteredOffers affects it only through the isActive flag. An empty list with an
        // unapplied option gives an inactive item. The option is stored under the wildcard type
        // TransportFilterOption<*, *>, so differently typed options share one item type.
        return FilterOptionItem(
            text = name,
            filter = filterOption,
            selectable = selectableFilterItem,
        )
    }
}
