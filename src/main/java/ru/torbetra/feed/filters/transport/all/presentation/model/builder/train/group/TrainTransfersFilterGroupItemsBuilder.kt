/*
 * Builds the transfers filter group from data.transfers. It adds a header, then a
 * transfer-duration slider when a duration range exists, then one switch per transfer option. Each
 * switch gets its text and icon from the option's concrete type. When data.transfers is null, the
 * group produces no items at all.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group

import javax.inject.Inject
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.FilterSliderStepSize
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.transport.all.domain.models.TrainFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainTransfersFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainWithoutNightTransfersFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainWithoutStationChangeFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterSwitchItemBuilder
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterSliderItemBuilder
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class TrainTransfersFilterGroupItemsBuilder @Inject constructor(
    private val sliderItemBuilder: TransportFilterSliderItemBuilder,
    private val switchItemBuilder: TransportFilterSwitchItemBuilder,
) {

    fun build(data: TrainFiltersScreenData): List<ListItem> {
        val transfers = data.transfers
        return buildList {
            // A non-null transfers always yields the header, even when it has no duration range
            // and no options.
            if (transfers != null) {
                add(FilterGroupHeaderItem(TextResource(R.string.fdfs_train_filters_transfers_group_title)))
                if (transfers.transferDurationRange != null) {
                    // The slider moves in one-hour steps. The third argument is passed
                    // positionally as null between the named arguments. transferDurationRange is
                    // non-null here because of the check above.
                    add(
                        sliderItemBuilder.buildForDurationFilter(
                            caption = TextResource(R.string.fdfs_train_filters_transfer_duration_caption),
                            stepSize = FilterSliderStepSize.Duration.ofMinutes(60),
                            null,
                            range = transfers.transferDurationRange,
                        )
                    )
                }
                // Switches follow the iteration order of the options map. A null options map adds
                // no switches.
                transfers.options?.forEach { (option, optionData) ->
                    add(
                        switchItemBuilder.build(
                            filterOption = option,
                            filters = data.filters,
                            filteredOffers = optionData,
                            text = option.toSwitchText(),
                            image = option.toSwitchImage(),
                        )
                    )
                }
            }
        }
    }

    private fun TrainTransfersFilterOption<*>.toSwitchText(): TextUiModel {
        // The when has no else branch, so these two types are the only TrainTransfersFilterOption
        // cases handled. A new subtype needs a branch here and in toSwitchImage.
        return when (this) {
            is TrainWithoutNightTransfersFilterOption -> TextResource(R.string.fdfs_train_filters_without_night_transfers)
            is TrainWithoutStationChangeFilterOption -> TextResource(R.string.fdfs_train_filters_without_station_change)
        }
    }

    private fun TrainTransfersFilterOption<*>.toSwitchImage(): Image.Present {
        val icon = when (this) {
            is TrainWithoutNightTransfersFilterOption -> Icons.moon
            is TrainWithoutStationChangeFilterOption -> Icons.geotag_arrow_right
        }
        // Every switch icon gets the same tint, and only the icon differs between the options.
        return Image.Icon(icon, ColorResource(ru.torbetra.design.R.color.tutu_raspberry))
    }
}
