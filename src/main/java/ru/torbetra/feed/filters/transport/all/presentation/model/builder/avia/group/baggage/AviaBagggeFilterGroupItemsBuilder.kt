/*
 * Builds the baggage section of the air filters screen as exactly two list rows: a group header
 * and one row that holds every baggage option. Each option arrives paired with the offers it
 * matches. The private helper orders the options so that the with-baggage kind comes first. It
 * then hands each option to the shared option item builder with the current filters, that option's
 * offers and a fixed label, and the resulting items are wrapped in one FilterOptionsListItem.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.baggage

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsListItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaBaggageFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaWithBaggageFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaWithoutBaggageFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterOptionItemBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AviaBagggeFilterGroupItemsBuilder @Inject constructor(
    private val filterOptionItemBuilder: TransportFilterOptionItemBuilder
) {
    fun build(
        filters: AviaFilters,
        baggageFilters: NonEmptyMap<AviaBaggageFilterOption, List<AviaOffer>>
    ): List<ListItem> = buildList {
        add(
            FilterGroupHeaderItem(
                title = TextResource(R.string.fdfs_avia_filters_baggage_group_title),
            )
        )
        // Both options share this single row instead of getting a row each, so the section stays
        // two rows long whether one or two baggage options are present.
        add(
            FilterOptionsListItem(
                options = buildOptions(filters, baggageFilters)
            )
        )
    }

    /**
     * The sorted map is mapped in rank order, so an input given as without-baggage then
     * with-baggage produces the with-baggage item first. The two when expressions list every
     * subtype with no else branch, so adding a baggage option subtype breaks compilation here
     * until it gets both a rank and a label. The input map is non-empty, so the mapped list is
     * non-empty as well, and that is what lets toNonEmptyList close the chain.
     */
    private fun buildOptions(
        filters: AviaFilters,
        options: NonEmptyMap<AviaBaggageFilterOption, List<AviaOffer>>
    ): NonEmptyList<FilterOptionItem<TransportFilterOption<*, *>>> {
        // Options with baggage are listed before options without baggage.
        return options.toSortedMap(
            compareBy<AviaBaggageFilterOption> { option ->
                when (option) {
                    is AviaWithBaggageFilterOption -> 0
                    is AviaWithoutBaggageFilterOption -> 1
                }
            }
        ).map { (option, offers) ->
            when (option) {
                is AviaWithoutBaggageFilterOption -> filterOptionItemBuilder.build(
                    filterOption = option,
                    filters = filters,
                    filteredOffers = offers,
                    name = TextResource(R.string.fdfs_avia_filters_without_baggage_option)
                )

                is AviaWithBaggageFilterOption -> filterOptionItemBuilder.build(
                    filterOption = option,
                    filters = filters,
                    filteredOffers = offers,
                    name = TextResource(R.string.fdfs_avia_filters_with_baggage_option)
                )
            }
        }.toNonEmptyList()
    }
}
