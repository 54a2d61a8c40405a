/*
 * Assembles one check-box item from a filter option. SelectableFilterItemBuilder supplies the
 * selected and active flags from the current filters and the option's offers, and the caller
 * supplies the header, secondary text and image.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.base

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TransportFilterCheckBoxItemBuilder @Inject constructor(
    private val selectableFilterItemBuilder: SelectableFilterItemBuilder,
) {
    
    fun <OPTION, FILTERS, OFFER> build(
        filterOption: OPTION,
        filters: FILTERS,
        filteredOffers: List<OFFER>,
        primaryText: TextUiModel,
        secondaryText: TextUiModel?,
        image: Image?,
    ): PlainFilterCheckBoxItem<TransportFilterOption<*, *>>
            where OPTION : TransportFilterOption<FILTERS, *>,
                  FILTERS : TransportFilters<OFFER>,
                  OFFER : TransportOffer<*, *, *, *> {
        
        val selectableFilterItem = selectableFilterItemBuilder.build(
            filterOption = filterOption,
            filters = filters,
            filteredOffers = filteredOffers,
        )
        
        // The secondary text appears only while filteredOffers is non-empty. An option that
        // matches no offers therefore shows just its header, even when a secondary text such as a
        // minimum price was passed. The option is stored as TransportFilterOption<*, *>, so items
        // built from different option types fit in one list.
        return PlainFilterCheckBoxItem(
            primaryText = primaryText,
            secondaryText = secondaryText.takeIf { filteredOffers.isNotEmpty() },
            filter = filterOption,
            image = image,
            delegated = selectableFilterItem,
        )
    }
}
