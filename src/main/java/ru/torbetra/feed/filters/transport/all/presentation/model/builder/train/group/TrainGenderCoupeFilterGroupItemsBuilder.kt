/*
 * Builds the optional gender-coupe group of the train filter screen: a header plus a single switch
 * row. The screen data holds the option paired with its filtered offers; if the option is absent,
 * the group contributes no rows. The switch is produced by the shared switch builder, which
 * receives the current filters and offers along with a fixed caption and a gender-signs icon.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterSwitchItem
import ru.torbetra.feed.filters.transport.all.domain.models.TrainFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainGenderCoupeFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterSwitchItemBuilder
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class TrainGenderCoupeFilterGroupItemsBuilder @Inject constructor(
    private val switchItemBuilder: TransportFilterSwitchItemBuilder
) {

    /**
     * The option is destructured into the filter option and its offers. A null option yields an
     * empty list, so the header never appears without its switch, and the header is always added
     * first.
     */
    fun build(data: TrainFiltersScreenData): List<ListItem> {
        return data.genderCoupeOption
            ?.let { (filterOption, filteredOffers) ->
                buildList {
                    add(
                        FilterGroupHeaderItem(
                            title = TextResource(R.string.fdfs_train_filters_gender_coupe_group_title)
                        )
                    )
                    add(
                        buildSwitchItem(
                            filters = data.filters,
                            filterOption = filterOption,
                            filteredOffers = filteredOffers
                        )
                    )
                }
            }
            ?: emptyList()
    }

    private fun buildSwitchItem(
        filters: TrainFilters,
        filterOption: TrainGenderCoupeFilterOption,
        filteredOffers: List<TrainOffer<*>>
    ): FilterSwitchItem<TransportFilterOption<*, *>> {
        // Caption and icon are fixed, and the icon is tinted with the design system's curacao
        // colour. Only the option, filters and offers differ between calls.
        return switchItemBuilder.build(
            filterOption = filterOption,
            filters = filters,
            filteredOffers = filteredOffers,
            text = TextResource(R.string.fdfs_train_filters_gender_coupe_caption),
            image = Image.Icon(
                icon = Icons.gender_signs,
                tint = ColorResource(ru.torbetra.design.R.color.tutu_curacao)
            )
        )
    }
}
