/*
 * Builds the optional has-places group of the train filter screen: a header and one switch row, or
 * nothing at all when the screen data has no such option. The option arrives paired with the
 * offers it filters. Both go, together with the current filters, to the shared switch builder
 * under a fixed caption.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterSwitchItem
import ru.torbetra.feed.filters.transport.all.domain.models.TrainFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainHasPlacesFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterSwitchItemBuilder
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TrainHasPlacesFilterGroupItemsBuilder @Inject constructor(
    private val switchItemBuilder: TransportFilterSwitchItemBuilder
) {

    /**
     * A null hasPlacesOption makes the whole group empty, so the header is only emitted together
     * with its switch, header first.
     */
    fun build(data: TrainFiltersScreenData): List<ListItem> {
        return data.hasPlacesOption
            ?.let { (filterOption, filteredOffers) ->
                buildList {
                    add(
                        FilterGroupHeaderItem(
                            title = TextResource(R.string.fdfs_train_filters_has_places_group_title)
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

    /**
     * Wraps the shared switch builder with this group's caption. The parameter type is narrowed to
     * TrainHasPlacesFilterOption, so only that option can be passed in.
     */
    private fun buildSwitchItem(
        filters: TrainFilters,
        filterOption: TrainHasPlacesFilterOption,
        filteredOffers: List<TrainOffer<*>>
    ): FilterSwitchItem<TransportFilterOption<*, *>> {
        // Unlike the gender-coupe switch, this row gets no image.
        return switchItemBuilder.build(
            filterOption = filterOption,
            filters = filters,
            filteredOffers = filteredOffers,
            text = TextResource(R.string.fdfs_train_filters_has_places_caption),
            image = null
        )
    }
}
