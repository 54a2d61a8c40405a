/*
 * Builds a radio item from a filter option, pairing the selection state from
 * SelectableFilterItemBuilder with a header, secondary text and image supplied by the caller.
 */
package ru.torbetra.feed.filters.transport.common.presentation.model.builder.base

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterRadioItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TransportFilterRadioItemBuilder @Inject constructor(
    private val selectableFilterItemBuilder: SelectableFilterItemBuilder,
) {
    
    /**
     * Here primaryText may be null, unlike in the check-box builder, so a radio item can have no
     * header.
     */
    fun <OPTION, FILTERS, OFFER> build(
        filterOption: OPTION,
        filters: FILTERS,
        filteredOffers: List<OFFER>,
        primaryText: TextUiModel?,
        secondaryText: TextUiModel?,
        image: Image?,
    ): PlainFilterRadioItem<TransportFilterOption<*, *>>
            where OPTION : TransportFilterOption<FILTERS, *>,
                  FILTERS : TransportFilters<OFFER>,
                  OFFER : TransportOffer<*, *, *, *> {
        
        val selectableFilterItem = selectableFilterItemBuilder.build(
            filterOption = filterOption,
            filters = filters,
            filteredOffers = filteredOffers,
        )
        
        // As in the check-box builder, the secondary text is shown only while the option still
        // leaves offers. With an empty filteredOffers the subheader is null whatever was passed,
        // and the item is also inactive unless the option is already applied.
        return PlainFilterRadioItem(
            primaryText = primaryText,
            secondaryText = secondaryText.takeIf { filteredOffers.isNotEmpty() },
            image = image,
            filter = filterOption,
            delegated = selectableFilterItem,
        )
    }
}
