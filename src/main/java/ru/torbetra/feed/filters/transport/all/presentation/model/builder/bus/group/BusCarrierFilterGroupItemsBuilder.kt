/*
 * Builds the carrier filter group: a header, one checkbox per listed carrier without logos, and,
 * when hasMore is set, a trailing expansion item that asks to show all carriers.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsExpansionItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusCarrierFilterOption
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterOptionsGroupData
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.TransportCarrierFilterCheckBoxItemsBuilder
import ru.torbetra.feed.filters.transport.common.presentation.model.items.TransportFilterExpansionItemAction
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BusCarrierFilterGroupItemsBuilder @Inject constructor(
    private val carrierCheckBoxItemsBuilder: TransportCarrierFilterCheckBoxItemsBuilder,
) {

    /**
     * The header is always emitted, so callers must skip the whole group themselves when there are
     * no carrier options, as the screen builder does on a null value.
     */
    fun build(
        filters: BusFilters,
        options: TransportFilterOptionsGroupData<BusCarrierFilterOption, BusOffer>,
    ): List<ListItem> = buildList {

        add(FilterGroupHeaderItem(TextResource(R.string.fdfs_bus_filters_carriers_group_title)))
        addAll(
            carrierCheckBoxItemsBuilder.build(
                filters = filters,
                logoRule = TransportCarrierFilterCheckBoxItemsBuilder.LogoRule.WithoutLogo,
                carrierOptions = options.options,
            ),
        )

        // options.options holds only the listed carriers. hasMore adds one final item whose
        // ShowCarriers action requests the rest; when it is false, the group ends with the last
        // checkbox.
        if (options.hasMore) {
            add(
                FilterOptionsExpansionItem(
                    title = TextResource(R.string.fdfs_bus_filters_all_carriers_button),
                    action = TransportFilterExpansionItemAction.Bus.ShowCarriers,
                ),
            )
        }
    }
}
