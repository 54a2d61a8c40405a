/*
 * Builds the service section of the train filter list from TrainFiltersScreenData, in the same
 * shape as the carrier section. It adds a header titled with the price services string, then
 * checkbox rows from TrainServicesFilterCheckBoxItemsBuilder, then an "all services" expansion row
 * when the group has more options than it lists. No service group means no rows.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.service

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
internal class TrainServicesFilterGroupItemsBuilder @Inject constructor(
    private val filterCheckBoxItemsBuilder: TrainServicesFilterCheckBoxItemsBuilder
) {

    /**
     * The let runs only for a non-null serviceOptionsGroup; otherwise orEmpty returns an empty
     * list, so the result is never null.
     */
    fun build(data: TrainFiltersScreenData): List<ListItem> =
        data.serviceOptionsGroup?.let { serviceOptionsGroup ->
            buildList {
                add(
                    FilterGroupHeaderItem(
                        TextResource(R.string.fdfs_train_filters_price_services_title)
                    )
                )
                // The service options are passed through the parameter named carrierOptions, which
                // in TrainServicesFilterCheckBoxItemsBuilder holds service options.
                addAll(
                    filterCheckBoxItemsBuilder.build(
                        filters = data.filters,
                        carrierOptions = serviceOptionsGroup.options
                    )
                )
                // SHOW_SERVICES separates this row's action from the carrier group's SHOW_CARRIERS
                // row.
                if (serviceOptionsGroup.hasMore) {
                    add(
                        FilterOptionsExpansionItem(
                            title = TextResource(R.string.fdfs_train_filters_all_services_button),
                            action = TransportFilterExpansionItemAction.Train.SHOW_SERVICES
                        )
                    )
                }
            }
        }.orEmpty()
}
