/*
 * Builds the train-type filter group: a header followed by a single options list, added only when
 * at least one option item exists. buildTrainTypeItems puts the options in the fixed order of the
 * comparator and builds each one through filterOptionItemBuilder with a name from formatName. It
 * drops options that build to null and returns a NonEmptyList, or null when nothing is left. build
 * adds nothing when that result is null.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group

import androidx.annotation.StringRes
import java.util.Comparator
import javax.inject.Inject
import kotlin.collections.toSortedMap
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsListItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.transport.all.domain.models.TrainFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainTypeFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.base.TransportFilterOptionItemBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TrainTrainTypesFilterGroupItemsBuilder @Inject constructor(
    private val filterOptionItemBuilder: TransportFilterOptionItemBuilder,
) {

    fun build(data: TrainFiltersScreenData): List<ListItem> {
        val trainTypeItems = buildTrainTypeItems(data)
        return buildList {
            // trainTypeItems is null when trainTypeOptions is null or when every option builds to
            // null. In either case the whole group, header included, is left out.
            if (trainTypeItems != null) {
                add(
                    FilterGroupHeaderItem(
                        title = TextResource(R.string.fdfs_train_filters_train_types_group_title)
                    )
                )
                add(FilterOptionsListItem(trainTypeItems))
            }
        }
    }

    private fun buildTrainTypeItems(
        data: TrainFiltersScreenData,
    ): NonEmptyList<FilterOptionItem<TransportFilterOption<*, *>>>? {
        // toSortedMap treats keys that compare equal as the same key, so options with the same
        // Value collapse into one entry. mapNotNull can leave an empty list, which
        // toNonEmptyListOrNull turns into null.
        return data.trainTypeOptions
            ?.toSortedMap(comparator)
            ?.mapNotNull { (option, optionData) ->
                filterOptionItemBuilder.build(
                    filterOption = option,
                    filters = data.filters,
                    filteredOffers = optionData,
                    name = option.value.formatName(),
                )
            }
            ?.toNonEmptyListOrNull()
    }

    private fun TrainTypeFilterOption.Value.formatName(): TextUiModel {
        // The when has no else branch and covers every Value. A new Value needs a branch here and
        // in the comparator.
        @StringRes val nameRes = when (this) {
            TrainTypeFilterOption.Value.SAPSAN -> R.string.fdfs_train_filters_train_type_sapsan
            TrainTypeFilterOption.Value.LASTOCHKA -> R.string.fdfs_train_filters_train_type_lastockha
            TrainTypeFilterOption.Value.STRIZH -> R.string.fdfs_train_filters_train_type_strizh
        }
        return TextResource(nameRes)
    }

    /**
     * The comparator lives in the companion, so all instances share one object.
     */
    private companion object {
        // Fixed display order of train types.
        val comparator: Comparator<TrainTypeFilterOption> = compareBy { option ->
            when (option.value) {
                // For options LASTOCHKA, STRIZH, SAPSAN the ranks are 1, 2, 0, so they are shown
                // as SAPSAN, LASTOCHKA, STRIZH no matter what order the input map had.
                TrainTypeFilterOption.Value.SAPSAN -> 0
                TrainTypeFilterOption.Value.LASTOCHKA -> 1
                TrainTypeFilterOption.Value.STRIZH -> 2
            }
        }
    }
}
