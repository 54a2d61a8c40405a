/*
 * Holds one child filter for every pair of route direction and segment type in a two-level
 * non-empty map. The map is flattened into `filters` and drives applied counting, clearing,
 * equality and lookup. Every change builds a fresh map and passes it to `selfCreator`, so the
 * concrete subclass decides how `SELF` is constructed. The companion `initialize` builds a full
 * map by calling a factory for every direction and segment type.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyMap
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.associateWith
import ru.torbetra.foundation.models.collections.map.mapValues

/**
 * Базовый класс для фильтра, содержащего группу фильтров.
 */
@Suppress("TypeParameterNaming")
abstract class AbsCompositeTransportFilter<
    FILTER : TransportFilter<OFFER>,
    OFFER : TransportOffer<*, *, *, *>,
    SELF : AbsCompositeTransportFilter<FILTER, OFFER, SELF>,
    >(

    filtersMap: NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, FILTER>>,
    private val appliedFiltersCountStrategy: AppliedFiltersCountStrategy,
    private val selfCreator: (NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, FILTER>>) -> SELF,

) : TransportCompositeFilter<OFFER, FILTER> {

    /**
     * Стратегия подсчета количества примененных дочерних фильтров.
     */
    enum class AppliedFiltersCountStrategy {

        /**
         * Считаем [appliedFiltersCount] как один примененный фильтр.
         */
        AS_SINGLE_FILTER,

        /**
         * Считаем [appliedFiltersCount] как сумму примененных [filters].
         */
        EACH_CHILDREN
    }

    /**
     * @see TransportCompositeFilter.filters
     */
    final override val filters: NonEmptyList<FILTER> =
        filtersMap.flatMap { (_, filter) -> filter.values }.toNonEmptyList()

    /**
     * When the composite is applied, the count depends on the strategy. For example, two children
     * reporting 2 and 1 give 1 under AS_SINGLE_FILTER and 3 under EACH_CHILDREN.
     */
    final override val appliedFiltersCount: Int
        get() = when {
            // An unapplied composite always reports 0, whatever its children report.
            !isApplied -> 0
            else -> when (appliedFiltersCountStrategy) {
                AppliedFiltersCountStrategy.AS_SINGLE_FILTER -> 1
                // Children's own `appliedFiltersCount` values are summed, so a nested composite
                // child can add more than one.
                AppliedFiltersCountStrategy.EACH_CHILDREN -> countAppliedChildrenFilters()
            }
        }

    override val appliedFilters: List<FILTER>
        get() = filters.filter { it.isApplied }

    /**
     * The cast is unchecked because a child's `clearAppliedValues` result is not typed as FILTER.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun clearAppliedValues(): SELF {
        val childrenCount = countAppliedChildrenFilters()
        // When no child reports an applied count, the current instance is returned instead of
        // creating a copy.
        return when {
            // Every child is cleared, including children that were not applied, and the composite
            // is rebuilt through `selfCreator`.
            childrenCount > 0 -> copy(
                filtersMap = filtersMap.mapValues { (_, segmentFilters) ->
                    segmentFilters.mapValues { (_, filter) -> filter.clearAppliedValues() as FILTER }
                },
            )
            else -> this as SELF
        }
    }

    /**
     * The sum walks the constructor-supplied map directly, so it covers every direction and
     * segment.
     */
    private fun countAppliedChildrenFilters(): Int {
        var appliedFiltersCount = 0
        for (singleSegmentFilters in filtersMap.values) {
            for (filter in singleSegmentFilters.values) {
                appliedFiltersCount += filter.appliedFiltersCount
            }
        }
        return appliedFiltersCount
    }

    /**
     * Only the exact runtime class and the filter map take part in equality; the counting strategy
     * and the `selfCreator` are ignored. `hashCode` agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AbsCompositeTransportFilter<*, *, *>

        if (filtersMap != other.filtersMap) return false

        return true
    }

    override fun hashCode(): Int = filtersMap.hashCode()

    override fun toString(): String = "CompositeFilter[$filters]"

    /**
     * `filters` is initialized from the constructor parameter of the same name, not from this
     * property, even though this property is declared later.
     */
    protected val filtersMap: NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, FILTER>> =
        filtersMap

    override fun get(routeDirection: RouteDirection): NonEmptyMap<SegmentType, FILTER> {
        // `getValue` throws NoSuchElementException for a direction missing from the map; maps from
        // `initialize` contain every value in `RouteDirection.values`.
        return filtersMap.getValue(key = routeDirection)
    }

    /**
     * Replaces the one child at the given direction and segment with the updater's result and
     * leaves every other child as it was.
     */
    override fun update(
        routeDirection: RouteDirection,
        segmentType: SegmentType,
        updater: (FILTER) -> FILTER,
    ): SELF {
        val filter = get(routeDirection, segmentType)
        val updatedFilter = updater(filter)
        // `plus` with an existing key replaces that entry, so the direction's map keeps the same
        // keys with one new value.
        val filtersMapForDirection = get(routeDirection)
            .plus(segmentType to updatedFilter)
            .toNonEmptyMap()
        // The outer map is rebuilt the same way, and the new instance comes from `selfCreator`.
        return copy(
            filtersMap = filtersMap
                .plus(routeDirection to filtersMapForDirection)
                .toNonEmptyMap(),
        )
    }

    protected fun copy(filtersMap: NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, FILTER>>): SELF {
        return selfCreator(filtersMap)
    }

    companion object {

        /**
         * Each direction from `RouteDirection.values` maps to each segment from
         * `SegmentType.values`, and `filterCreator` is called once for each pair.
         */
        fun <FILTER : TransportFilter<*>> initialize(
            filterCreator: (routeDirection: RouteDirection, segmentType: SegmentType) -> FILTER,
        ): NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, FILTER>> =
            RouteDirection.values.associateWith { routeDirection ->
                SegmentType.values.associateWith { segmentType -> filterCreator(routeDirection, segmentType) }
            }
    }
}
