/*
 * Builds the tariff section of the air filters screen as exactly two list rows: a header and one
 * row that holds every tariff option. Each option arrives paired with the offers it matches. The
 * private helper puts the options in order by kind. It then passes each option, with the current
 * filters, its offers and a fixed label, to the shared option item builder, and the resulting
 * items are wrapped in a single FilterOptionsListItem.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsListItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaChangeableFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaRefundableFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTariffFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterOptionItemBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AviaTariffsFilterGroupItemsBuilder @Inject constructor(
    private val filterOptionItemBuilder: TransportFilterOptionItemBuilder
) {
    fun build(
        filters: AviaFilters,
        tariffFilters: NonEmptyMap<AviaTariffFilterOption<*>, List<AviaOffer>>
    ): List<ListItem> = buildList {
        add(
            FilterGroupHeaderItem(
                title = TextResource(R.string.fdfs_avia_filters_tariffs_group_title),
            )
        )
        // All options go inside this one row rather than a row each, so the section is two rows
        // long however many options there are.
        add(
            FilterOptionsListItem(
                options = buildOptionsItems(filters, tariffFilters)
            )
        )
    }

    /**
     * The map is iterated in comparator order, so a map given as changeable then refundable still
     * produces the refundable item first. Neither when has an else branch, so a new tariff option
     * subtype will not compile here until it gets both a rank and a label. The input map is
     * non-empty, so the mapped list is non-empty too, and that is what toNonEmptyList at the end
     * relies on.
     */
    private fun buildOptionsItems(
        filters: AviaFilters,
        options: NonEmptyMap<AviaTariffFilterOption<*>, List<AviaOffer>>
    ): NonEmptyList<FilterOptionItem<TransportFilterOption<*, *>>> {
        // Refundable options are listed before changeable ones.
        return options.toSortedMap(
            compareBy<AviaTariffFilterOption<*>> { option ->
                when (option) {
                    is AviaRefundableFilterOption -> 0
                    is AviaChangeableFilterOption -> 1
                }
            }
        ).map { (option, offers) ->
            when (option) {
                is AviaChangeableFilterOption -> filterOptionItemBuilder.build(
                    filterOption = option,
                    filters = filters,
                    filteredOffers = offers,
                    name = TextResource(R.string.fdfs_avia_filters_changeable_option)
                )

                is AviaRefundableFilterOption -> filterOptionItemBuilder.build(
                    filterOption = option,
                    filters = filters,
                    filteredOffers = offers,
                    name = TextResource(R.string.fdfs_avia_filters_refundable_option)
                )
            }
        }.toNonEmptyList()
    }
}
