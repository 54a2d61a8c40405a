/*
 * Puts together the full list of items for the Avia transfers group from the screen data. The
 * group header always comes first, then the transfer-count option list, then the transfer-duration
 * slider, and the switches go last. Each part appears only when its data is present.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.transfers

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.FilterSliderStepSize
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsListItem
import ru.torbetra.feed.filters.transport.all.domain.models.TransportFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTransfersDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTransfersFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterSliderItemBuilder
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Builds all items for "Transfers" category related to Avia category.
 */
@ScreenScope
internal class AviaTransfersFilterGroupItemsBuilder @Inject constructor(
  private val sliderItemBuilder: TransportFilterSliderItemBuilder,
  private val optionItemBuilder: AviaTransferFilterOptionItemBuilder,
) {
  /**
   * If both options and transferDurationRange are null, the result holds only the header.
   */
  fun build(
    filters: AviaFilters,
    transfers: TransportFiltersScreenData.Transfers<AviaTransfersDurationFilterRange, AviaTransfersFilterOption<*>, AviaOffer>
  ): List<ListItem> {
    return buildList {
      add(FilterGroupHeaderItem(TextResource(R.string.fdfs_avia_filters_transfers_group_title)))
      transfers.options?.let {
        // toNonEmptyListOrNull returns null when the map contains no transfer-count options, so in
        // that case no options list item is added at all.
        optionItemBuilder.buildTransferOptionsAsOptionItems(filters, it).toNonEmptyListOrNull()?.let { items ->
          add(FilterOptionsListItem(items))
        }
      }
      // The slider steps by 60 minutes. Its third argument is passed as null.
      transfers.transferDurationRange?.let { range ->
        add(
          sliderItemBuilder.buildForDurationFilter(
            TextResource(R.string.fdfs_avia_filters_transfers_duration_caption),
            FilterSliderStepSize.Duration.ofMinutes(60L),
            null,
            range
          )
        )
      }
      // The same options map is walked a second time, this time for the switches, so they come
      // after the slider and never before it.
      transfers.options?.let { options ->
        addAll(
          optionItemBuilder.buildTransferOptionsAsSwitchItems(filters, options)
        )
      }
    }
  }
}
