/*
 * Builds the bus services filter group: a header followed by one checkbox per service option. Each
 * checkbox is titled with the service name, captioned with how many offers that option leaves, and
 * given an icon chosen by the kind of service. The whole group is omitted when the screen data has
 * no service options. Checkbox state comes from the check-box item builder, which receives the
 * current filters and the option's offers.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.values.BusServiceFilterValue
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.domain.models.BusFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusServiceFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterCheckBoxItemBuilder
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class BusServicesFilterGroupItemsBuilder @Inject constructor(
    private val checkBoxItemBuilder: TransportFilterCheckBoxItemBuilder,
) {

    fun build(data: BusFiltersScreenData): List<ListItem> {
        // A null serviceOptions returns an empty list, header included, so the screen builder can
        // add the result without its own null check.
        val options = data.serviceOptions ?: return emptyList()
        return buildList {
            add(FilterGroupHeaderItem(TextResource(R.string.fdfs_bus_filters_services_title)))
            addAll(buildCheckBoxes(data.filters, options))
        }
    }

    private fun buildCheckBoxes(
        filters: BusFilters,
        options: TransportFilterShortcutsToFilteredOffers<BusServiceFilterOption, BusOffer>,
    ): List<PlainFilterCheckBoxItem<TransportFilterOption<*, *>>> {
        // Each entry is destructured into an option and the offers it leaves. For example, a WiFi
        // option with 3 such offers gets its title from the service name, a caption for count 3
        // and the wifi icon. The count is passed twice so the plural resource can both pick its
        // form and print the number.
        return options.map { (option, filteredOffers) ->
            checkBoxItemBuilder.build(
                filterOption = option,
                filters = filters,
                filteredOffers = filteredOffers,
                primaryText = PlainText(option.service.original.name),
                secondaryText = PluralTextResource(
                    R.plurals.fdfs_bus_filters_offers_count_caption,
                    filteredOffers.size,
                    filteredOffers.size,
                ),
                image = option.toImage(),
            )
        }
    }

    private fun BusServiceFilterOption.toImage(): Image.Present {
        // The when has no else branch, so it must cover every BusServiceFilterValue kind; a new
        // kind stops compilation here until it gets an icon. All icons share one color.
        return Image.Icon(
            icon = when (service) {
                is BusServiceFilterValue.Wc -> Icons.toilet
                is BusServiceFilterValue.WiFi -> Icons.wifi
                is BusServiceFilterValue.Electricity -> Icons.plug
                is BusServiceFilterValue.Conditioner -> Icons.snowflake
                is BusServiceFilterValue.SunProtection -> Icons.window_blind
            },
            tint = ColorResource(ru.torbetra.design.R.color.tutu_rain),
        )
    }
}
