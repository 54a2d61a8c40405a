/*
 * Turns one air-travel carrier filter group into list rows: a group header, then one checkbox row
 * per carrier option made by the injected carrier builder, then a button row with the
 * SHOW_CARRIERS expansion action if the group has more carriers than it holds.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsExpansionItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaCarrierFilterOption
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterOptionsGroupData
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.avia.AviaCarrierFilterCheckBoxItemsBuilder
import ru.torbetra.feed.filters.transport.common.presentation.model.items.TransportFilterExpansionItemAction
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AviaCarriersFilterGroupItemsBuilder @Inject constructor(
    private val carrierCheckBoxItemsBuilder: AviaCarrierFilterCheckBoxItemsBuilder
) {
    fun build(
        filters: AviaFilters,
        options: TransportFilterOptionsGroupData<AviaCarrierFilterOption, AviaOffer>
    ): List<ListItem> = buildList {
        add(
            FilterGroupHeaderItem(
                title = TextResource(R.string.fdfs_avia_filters_carriers_group_title),
            )
        )

        // Only the options passed in get rows, so the list holds the header, options.size checkbox
        // rows and at most one more row; carriers beyond these are reached through the expansion
        // row.
        addAll(carrierCheckBoxItemsBuilder.build(filters, options.options))

        // When hasMore is false, the list ends at the last checkbox row.
        if (options.hasMore) {
            add(
                FilterOptionsExpansionItem(
                    title = TextResource(R.string.fdfs_avia_filters_all_carriers_button),
                    action = TransportFilterExpansionItemAction.Avia.SHOW_CARRIERS
                )
            )
        }
    }
}
