/*
 * Builds a switch item for a filter option, combining caller-supplied text and an optional image
 * with the selection state from SelectableFilterItemBuilder.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.base

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterSwitchItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TransportFilterSwitchItemBuilder @Inject constructor(
    private val selectableFilterItemBuilder: SelectableFilterItemBuilder,
) {
    
    /**
     * The image must be an Image.Present or null, a narrower type than the Image? accepted by the
     * check-box and radio builders.
     */
    fun <OPTION, FILTERS, OFFER> build(
        filterOption: OPTION,
        filters: FILTERS,
        filteredOffers: List<OFFER>,
        text: TextUiModel,
        image: Image.Present?,
    ): FilterSwitchItem<TransportFilterOption<*, *>>
            where OPTION : TransportFilterOption<FILTERS, *>,
                  FILTERS : TransportFilters<OFFER>,
                  OFFER : TransportOffer<*, *, *, *> {
        
        val selectableFilterItem = selectableFilterItemBuilder.build(
            filterOption = filterOption,
            filters = filters,
            filteredOffers = filteredOffers,
        )
        
        // A switch has no secondary text, so filteredOffers is used only inside
        // SelectableFilterItemBuilder. An empty list makes the switch inactive unless the option
        // is already applied to filters.
        return FilterSwitchItem(
            text = text,
            image = image,
            filter = filterOption,
            delegated = selectableFilterItem,
        )
    }
}
