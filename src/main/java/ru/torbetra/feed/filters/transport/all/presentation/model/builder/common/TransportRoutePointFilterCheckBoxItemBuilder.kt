/*
 * Adapts a station-style filter option into a check box row. It delegates to the shared
 * TransportFilterCheckBoxItemBuilder and supplies the name and an offers-count caption.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.common

import androidx.annotation.PluralsRes
import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Name
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterCheckBoxItemBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TransportRoutePointFilterCheckBoxItemBuilder @Inject constructor(
    private val checkBoxItemBuilder: TransportFilterCheckBoxItemBuilder
) {

    /**
     * The generic bounds tie option, filters and offers to the same filter family, so an option
     * can only be paired with its own filters and offer type. The row text is the nominative form
     * of the name. The offer count is passed twice: as plural quantity, which selects the plural
     * form, and as format argument. So 3 filtered offers give quantity 3 and the number 3 in the
     * text, and an empty list gives 0 for both.
     */
    fun <FILTERS : TransportFilters<OFFER>, FILTER_OPTION : TransportFilterOption<FILTERS, *>, OFFER : TransportOffer<*, *, *, *>> build(
        filters: FILTERS,
        optionName: Name,
        @PluralsRes secondaryTextCaptionPluralRes: Int,
        option: FILTER_OPTION,
        optionFilteredOffers: List<OFFER>
    ): PlainFilterCheckBoxItem<TransportFilterOption<*, *>> = checkBoxItemBuilder.build(
        filterOption = option,
        filters = filters,
        filteredOffers = optionFilteredOffers,
        primaryText = PlainText(optionName.nominative),
        secondaryText = PluralTextResource(
            secondaryTextCaptionPluralRes,
            optionFilteredOffers.size,
            optionFilteredOffers.size
        ),
        image = null
    )
}
