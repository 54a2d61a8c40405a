/*
 * Turns the transfer filter options, each paired with the offers it matches, into screen items.
 * The same option map goes through two public methods that split it by option type: transfer-count
 * options become selectable option items, and the night-transfer and airport-change options become
 * switch items. Each method pairs every kept item with an integer sort key, sorts by that key and
 * then drops it. The shared injected builders construct the items themselves, and this class
 * supplies only the titles, icons and the option objects to pass along.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.transfers

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaNextDepartureAirportChangeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaWithNightTransferFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterSwitchItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTransfersCountFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTransfersFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaWithoutAirportChangeFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaWithoutNightTransfersFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterOptionItemBuilder
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterSwitchItemBuilder
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

/**
 * The selectable option items for transfers filter group.
 */
@ScreenScope
internal class AviaTransferFilterOptionItemBuilder @Inject constructor(
  private val switchItemBuilder: TransportFilterSwitchItemBuilder,
  private val optionItemBuilder: TransportFilterOptionItemBuilder,
) {
  /**
   * Returns an empty list when the map holds only transfer-count options, because those options
   * are skipped here.
   */
  fun buildTransferOptionsAsSwitchItems(
    filters: AviaFilters,
    options: Map<AviaTransfersFilterOption<*>, List<AviaOffer>>,
  ): List<FilterSwitchItem<TransportFilterOption<*, *>>> {
    // Fixed keys give a fixed order whatever order the map iterates in: the night-transfer switch
    // (key 1) always comes before the airport-change switch (key 2).
    return buildList {
      for ((filterOption, filteredOffers) in options) {
        val item = when (filterOption) {
          is AviaTransfersCountFilterOption -> {
            // Transfer counts are shown as option items by buildTransferOptionsAsOptionItems, so
            // returning null here makes the elvis below skip them.
            null
          }
          is AviaWithoutNightTransfersFilterOption -> {
            1 to buildWithoutNightTransferSwitch(filters, filterOption.filter, filteredOffers)
          }
          is AviaWithoutAirportChangeFilterOption -> {
            2 to buildWithoutTransferAirportChange(filters, filterOption.filter, filteredOffers)
          }
        } ?: continue
        add(item)
      }
    }.sortedBy(Pair<Int, *>::first).map(Pair<Int, FilterSwitchItem<TransportFilterOption<*, *>>>::second)
  }

  /**
   * The counterpart of buildTransferOptionsAsSwitchItems, keeping only the options that method
   * skips.
   */
  fun buildTransferOptionsAsOptionItems(
    filters: AviaFilters,
    options: Map<AviaTransfersFilterOption<*>, List<AviaOffer>>,
  ): List<FilterOptionItem<TransportFilterOption<*, *>>> {
    return buildList {
      for ((filterOption, filteredOffers) in options) {
        val item = when (filterOption) {
          is AviaTransfersCountFilterOption -> {
            // The key is the transfer count itself, so the items end up in ascending order. For
            // example, counts 2, 0, 1 yield direct, 1 and 2. Equal counts keep the map's order
            // because sortedBy is stable.
            filterOption.transfersCount to buildTransfersCountOptionItem(filterOption, filters, filteredOffers)
          }
          is AviaWithoutNightTransfersFilterOption -> {
            // The switch options are built by buildTransferOptionsAsSwitchItems and are left out
            // here.
            null
          }
          is AviaWithoutAirportChangeFilterOption -> {
            null
          }
        } ?: continue
        add(item)
      }
    }.sortedBy(Pair<Int, *>::first).map(Pair<Int, FilterOptionItem<TransportFilterOption<*, *>>>::second)
  }

  /**
   * The title is the only thing chosen here. Selection state and offer handling are left to the
   * shared option builder.
   */
  private fun buildTransfersCountOptionItem(
    filterOption: AviaTransfersCountFilterOption,
    filters: AviaFilters,
    filteredOffers: List<AviaOffer>
  ) = optionItemBuilder.build(
    filterOption = filterOption,
    filters = filters,
    filteredOffers = filteredOffers,
    name = if (filterOption.transfersCount == 0) {
      // A count of zero gets its own string instead of a plural form.
      TextResource(R.string.fdfs_avia_filters_direct_option)
    } else {
      // The count is passed twice: once as the quantity that picks the plural form and once as the
      // format argument. A count of 3 selects the form for 3 and puts 3 into the text.
      PluralTextResource(R.plurals.fdfs_avia_filters_transfers_count, filterOption.transfersCount, filterOption.transfersCount)
    },
  )

  /**
   * Wraps the option's value in a new AviaWithoutNightTransfersFilterOption, so the switch carries
   * an option rebuilt from that value.
   */
  private fun buildWithoutNightTransferSwitch(
    filters: AviaFilters,
    transfersFilterOption: AviaWithNightTransferFilter,
    filteredOffers: List<AviaOffer>,
  ) = switchItemBuilder.build(
    filterOption = AviaWithoutNightTransfersFilterOption(transfersFilterOption),
    filters = filters,
    filteredOffers = filteredOffers,
    text = TextResource(R.string.fdfs_avia_filters_without_night_transfers_option),
    image = Image.Icon(
      icon = Icons.moon_zz,
      tint = ColorResource(ru.torbetra.design.R.color.tutu_raspberry)
    ),
  )

  /**
   * Built the same way as the night-transfer switch, with the same raspberry tint and a different
   * title and icon.
   */
  private fun buildWithoutTransferAirportChange(
    filters: AviaFilters,
    option: AviaNextDepartureAirportChangeFilter,
    filteredOffers: List<AviaOffer>
  ) = switchItemBuilder.build(
    filterOption = AviaWithoutAirportChangeFilterOption(option),
    filters = filters,
    filteredOffers = filteredOffers,
    text = TextResource(R.string.fdfs_avia_filters_without_airport_change_option),
    image = Image.Icon(
      icon = Icons.geotag_arrow_right,
      tint = ColorResource(ru.torbetra.design.R.color.tutu_raspberry)
    ),
  )
}
