/*
 * Turns the optional carrier part of the train filter screen data into rows for the filter list.
 * When the carrier group is present it yields a section header, then one checkbox row per carrier
 * option from TrainCarrierFilterCheckBoxItemsBuilder, then an "all carriers" expansion row only
 * when the group reports more options. An absent group yields no rows.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.carrier

import javax.inject.Inject

import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsExpansionItem
import ru.torbetra.feed.filters.transport.all.domain.models.TrainFiltersScreenData
import ru.torbetra.feed.filters.transport.common.presentation.model.items.TransportFilterExpansionItemAction
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TrainCarriersFilterGroupItemsBuilder @Inject constructor(
    private val carrierFilterCheckBoxItemsBuilder: TrainCarrierFilterCheckBoxItemsBuilder
) {

    /**
     * A null carrierOptionsGroup skips the let, and orEmpty turns that null into an empty list, so
     * the section disappears and the result is never null.
     */
    fun build(data: TrainFiltersScreenData): List<ListItem> =
        data.carrierOptionsGroup?.let { carrierOptionsGroup ->
            buildList {
                add(
                    FilterGroupHeaderItem(
                        title = TextResource(R.string.fdfs_train_filters_carriers_title)
                    )
                )
                addAll(
                    carrierFilterCheckBoxItemsBuilder.build(
                        filters = data.filters,
                        carrierOptions = carrierOptionsGroup.options
                    )
                )
                // The expansion row is appended last so it sits below the listed options; its
                // SHOW_CARRIERS action marks it as the carrier group's row.
                if (carrierOptionsGroup.hasMore) {
                    add(
                        FilterOptionsExpansionItem(
                            title = TextResource(R.string.fdfs_train_filters_all_carriers_button),
                            action = TransportFilterExpansionItemAction.Train.SHOW_CARRIERS
                        )
                    )
                }
            }
        }.orEmpty()
}
