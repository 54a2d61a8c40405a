/*
 * Computes the selection state shared by every transport filter item builder in this package:
 * whether the option is applied to the current filters, and whether the option is active.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.base

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.SelectableFilterItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.SelectableFilterItemImpl
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SelectableFilterItemBuilder @Inject constructor() {
    
    fun <OPTION, FILTERS, OFFER> build(
        filterOption: OPTION,
        filters: FILTERS,
        filteredOffers: List<OFFER>,
    ): SelectableFilterItem
            where OPTION : TransportFilterOption<FILTERS, *>,
                  FILTERS : TransportFilters<OFFER>,
                  OFFER : TransportOffer<*, *, *, *> {
        
        val isSelected = filterOption.isApplied(filters)
        
        // An option is active when it still leaves offers or is already selected. For example, an
        // applied option with zero offers stays active, while an unapplied option with zero offers
        // is inactive.
        return SelectableFilterItemImpl(
            isSelected = isSelected,
            isEnabled = filteredOffers.isNotEmpty() || isSelected,
        )
    }
}
