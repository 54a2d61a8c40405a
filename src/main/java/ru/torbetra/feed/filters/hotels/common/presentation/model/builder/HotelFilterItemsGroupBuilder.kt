/*
 * Flattens hotel filter groups into one list of display items. Each group yields a header with its
 * name, then the items for each of its filters, built by HotelFilterItemsBuilder according to the
 * filter kind. An option filter that has metadata and more options than its threshold is cut to
 * the on-screen count and followed by an expansion item naming the section and the filter id.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsExpansionItem
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterOptionExpansionItemAction
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelFilterItemsGroupBuilder @Inject constructor(
    private val itemsBuilder: HotelFilterItemsBuilder
) {

    /**
     * Order is kept from the input. For example, groups A (two filters) and B (one filter) give
     * header A, A's items, header B, then B's items.
     */
    fun build(filters: HotelFilters): List<ListItem> {
        val groups = filters.map {
            buildList {
                add(FilterGroupHeaderItem(PlainText(it.name)))
                it.filters.forEach { filter ->
                    addAll(buildGroupItems(filter, it.name))
                }
            }
        }
        return groups.flatten()
    }

    /**
     * filterName is the group's name, not the filter's, and it is used only as the sectionName of
     * the expansion action.
     */
    private fun buildGroupItems(filter: HotelFilter<*>, filterName: String): List<ListItem> {
        return when (filter) {
            is HotelFilter.Buttons -> itemsBuilder.build(filter)

            is HotelRangeFilter -> itemsBuilder.build(filter)

            // Long option lists show only the first options plus an expansion button
            is HotelFilter.Options -> filter.metadata?.let { meta ->
                if (filter.options.size > meta.buttonsCountToShowExpansionButton) {
                    buildList {
                        // Example: with 10 options, a threshold of 5 and an on-screen count of 3,
                        // this gives the first three options plus the expansion item, while 5
                        // options are all shown. The copy keeps every other field of the filter.
                        addAll(itemsBuilder.build(filter.copy(options = filter.options.take(meta.buttonsCountOnScreen).toNonEmptyList())))
                        add(
                            FilterOptionsExpansionItem(
                                title = PlainText(meta.buttonText),
                                action = HotelFilterOptionExpansionItemAction(
                                    filterName = filterName,
                                    filterId = filter.id
                                )
                            )
                        )
                    }
                } else {
                    // Reached when the option count is at or below the threshold; a filter without
                    // metadata also shows every option.
                    itemsBuilder.build(filter)
                }
            } ?: itemsBuilder.build(filter)
        }
    }
}
