/*
 * Builds the seats group of the train filter screen: a header followed by one combined row that
 * holds every seat option. Seat options are sorted with seat groups ahead of seat services. Each
 * is offered to the shared option-item builder with a caption chosen from its group or service,
 * and the results are gathered into a non-empty list. If that list cannot be formed, the group
 * yields no rows.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.values.TrainSeatServiceFilterValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.values.TrainSeatsGroupFilterValue
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsListItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.transport.all.domain.models.TrainFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainSeatFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainSeatGroupFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainSeatServiceFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterOptionItemBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TrainSeatsFilterGroupItemsBuilder @Inject constructor(
    private val filterOptionItemBuilder: TransportFilterOptionItemBuilder
) {

    /**
     * Unlike the checkbox and switch groups, all options go into a single FilterOptionsListItem
     * rather than one row each. A null from buildItems turns into an empty list, so no header is
     * shown.
     */
    fun build(data: TrainFiltersScreenData): List<ListItem> {
        return buildItems(data)
            ?.let { items ->
                buildList {
                    add(
                        FilterGroupHeaderItem(
                            title = TextResource(R.string.fdfs_train_filters_seats_group_title)
                        )
                    )
                    add(FilterOptionsListItem(items))
                }
            }
            .orEmpty()
    }

    /**
     * Returns null when seatOptions is null or empty, or when the option-item builder returns null
     * for every entry. In the last case mapNotNull drops all of those entries before
     * toNonEmptyListOrNull runs.
     */
    private fun buildItems(data: TrainFiltersScreenData): NonEmptyList<FilterOptionItem<TransportFilterOption<*, *>>>? {
        return data.seatOptions
            ?.toSortedMap(comparator)
            .orEmpty()
            .mapNotNull { (seatOption, filteredOffers) ->
                filterOptionItemBuilder.build(
                    filterOption = seatOption,
                    filters = data.filters,
                    filteredOffers = filteredOffers,
                    name = formatName(seatOption)
                )
            }
            .toNonEmptyListOrNull()
    }

    /**
     * Both whens are exhaustive with no else branch, so a new seat group or service will not
     * compile until it gets a caption here. SIDE sits under Excluded, so its caption is the
     * not-side text.
     */
    private fun formatName(option: TrainSeatFilterOption<*>): TextUiModel {
        return TextResource(
            when (option) {
                is TrainSeatGroupFilterOption -> when (option.group) {
                    TrainSeatsGroupFilterValue.Included.UPPER -> R.string.fdfs_train_filters_seat_upper
                    TrainSeatsGroupFilterValue.Included.LOWER -> R.string.fdfs_train_filters_seat_lower
                    TrainSeatsGroupFilterValue.Excluded.SIDE -> R.string.fdfs_train_filters_seat_not_side
                }
                is TrainSeatServiceFilterOption -> when (option.service) {
                    is TrainSeatServiceFilterValue.WithPets -> R.string.fdfs_train_filters_seat_with_pets
                }
            }
        )
    }

    /**
     * Options with equal weight compare equal. Because WithPets is matched by type, two WithPets
     * services would collapse into one entry of the sorted map.
     */
    private companion object {

        // Seat groups first (upper, lower, side), then seat services
        private val comparator = Comparator<TrainSeatFilterOption<*>> { o1, o2 ->
            val o1Weight = when (o1) {
                is TrainSeatGroupFilterOption -> when (o1.group) {
                    TrainSeatsGroupFilterValue.Included.UPPER -> 0
                    TrainSeatsGroupFilterValue.Included.LOWER -> 1
                    TrainSeatsGroupFilterValue.Excluded.SIDE -> 2
                }
                is TrainSeatServiceFilterOption -> when (o1.service) {
                    is TrainSeatServiceFilterValue.WithPets -> 3
                }
            }
            val o2Weight = when (o2) {
                is TrainSeatGroupFilterOption -> when (o2.group) {
                    TrainSeatsGroupFilterValue.Included.UPPER -> 0
                    TrainSeatsGroupFilterValue.Included.LOWER -> 1
                    TrainSeatsGroupFilterValue.Excluded.SIDE -> 2
                }
                is TrainSeatServiceFilterOption -> when (o2.service) {
                    is TrainSeatServiceFilterValue.WithPets -> 3
                }
            }
            // A LOWER group (1) against a WithPets service (3) gives 1.compareTo(3) = -1, so lower
            // seats are listed before the pets option.
            o1Weight.compareTo(o2Weight)
        }
    }
}
