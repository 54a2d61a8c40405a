/*
 * Builds the option list for a set-valued filter, with a flag saying whether there are more
 * options than are computed. build decides how many of the filter's available values to turn into
 * options, using optional limits. calculateOptions orders the values, keeps that many, converts
 * each one to an option and asks calculateOffersForGroup for the offers that go with the group
 * under the given relation. An unsupported filter, or a null from that call, yields no group data.
 */
package ru.torbetra.feed.filters.transport.common.domain.builder

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesSetFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsGroup
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.calculateOffersForGroup
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterOptionsGroupData
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TransportFilterOptionsGroupDataBuilder @Inject constructor() {

    fun <
        OFFER : TransportOffer<*, *, *, *>,
        FILTER : TransportFilters<OFFER>,
        OPTION : TransportFilterOption<FILTER, *>,
        MODEL : Any
        > build(
        filters: FILTER,
        unfilteredOffers: NonEmptyList<OFFER>,
        filter: ValuesSetFilter<MODEL, OFFER>,
        modelListTransformer: (list: Set<MODEL>) -> Set<MODEL> = { it },
        modelToOption: (model: MODEL) -> OPTION?,
        limitParams: LimitParams?,
        relation: TransportFilterShortcutsGroup.Relation = TransportFilterShortcutsGroup.Relation.OR,
    ): TransportFilterOptionsGroupData<OPTION, OFFER>? {
        if (!filter.isSupported) return null

        // Without limits, every available value is used and the flag stays false.
        if (limitParams == null) {
            val optionsData = calculateOptions(
                filter = filter,
                sortValues = modelListTransformer,
                convert = modelToOption,
                allAppliedFilters = filters,
                unfilteredOffers = unfilteredOffers,
                relation = relation,
            ) ?: return null
            return TransportFilterOptionsGroupData(optionsData, hasMore = false)
        }

        val hasMoreOptions: Boolean
        val countToCalculate: Int

        // The count is taken before modelListTransformer runs, so the threshold is compared with
        // the filter's raw number of values.
        val totalFilterOptionsCount = filter.availableValues.size

        // Limits apply only above the threshold. With DEFAULT, 7 available values are all computed
        // with no flag, while 8 values compute only the first 5 and set the flag.
        if (totalFilterOptionsCount <= limitParams.totalOptionsCountForHasMore) {
            hasMoreOptions = false
            countToCalculate = totalFilterOptionsCount
        } else {
            hasMoreOptions = true
            countToCalculate = limitParams.maxOptionsCount
        }

        val optionsData = calculateOptions(
            filter = filter,
            sortValues = modelListTransformer,
            convert = modelToOption,
            allAppliedFilters = filters,
            unfilteredOffers = unfilteredOffers,
            relation = relation,
            countToCalculate = countToCalculate,
        ) ?: return null

        return TransportFilterOptionsGroupData(optionsData, hasMoreOptions)
    }

    private fun <
        OPTION : TransportFilterOption<FILTER, *>,
        FILTER : TransportFilters<OFFER>,
        OFFER : TransportOffer<*, *, *, *>,
        MODEL : Any
        > calculateOptions(
        filter: ValuesSetFilter<MODEL, OFFER>,
        sortValues: (list: Set<MODEL>) -> Set<MODEL>,
        convert: (model: MODEL) -> OPTION?,
        allAppliedFilters: FILTER,
        unfilteredOffers: NonEmptyList<OFFER>,
        relation: TransportFilterShortcutsGroup.Relation,
        countToCalculate: Int = filter.availableValues.size,
    ): TransportFilterShortcutsToFilteredOffers<OPTION, OFFER>? {
        // The limit is applied before conversion, so values that convert to null still use up a
        // slot and fewer than countToCalculate options can result. The LinkedHashSet keeps the
        // transformed order and drops duplicate options.
        val options = sortValues(filter.availableValues)
            .take(countToCalculate)
            .mapNotNullTo(LinkedHashSet()) { convert(it) }

        // The relation is passed through unchanged; build defaults it to OR.
        return options.calculateOffersForGroup(allAppliedFilters, unfilteredOffers, relation)
    }

    private companion object {
        private const val MAX_OPTIONS_COUNT = 5
        private const val TOTAL_OPTIONS_COUNT_FOR_BUTTON = 7
    }

    /**
     * Limits for build: maxOptionsCount options are computed only once the available value count
     * exceeds totalOptionsCountForHasMore.
     */
    class LimitParams(
        val maxOptionsCount: Int,
        val totalOptionsCountForHasMore: Int,
    ) {
        companion object {
            /**
             * Computes five options and raises the flag when there are more than seven values.
             */
            val DEFAULT: LimitParams =
                LimitParams(
                    maxOptionsCount = MAX_OPTIONS_COUNT,
                    totalOptionsCountForHasMore = TOTAL_OPTIONS_COUNT_FOR_BUTTON,
                )
        }
    }
}
