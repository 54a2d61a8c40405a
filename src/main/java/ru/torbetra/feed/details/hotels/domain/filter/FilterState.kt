/*
 * Holds every filter by id and checks subjects against the active ones. apply and clear return
 * this same instance when nothing changes and a new state otherwise, so callers can spot changes
 * that did nothing.
 */
package ru.torbetra.feed.details.hotels.domain.filter

@ConsistentCopyVisibility
data class FilterState(
    val filters: Map<FilterId, Filter>
) {

    private val activatedFilters: List<Filter> by lazy(LazyThreadSafetyMode.NONE) {
        filters.values.filter { it.isActivated }
    }

    /**
     * Filter [subject] with active [filters].
     * @return true if [subject] contains in active [filters].
     */
    fun filter(subject: FilterSubject): Boolean {
        // A subject passes only if every active filter matches it; with none active, every subject
        // passes.
        return activatedFilters.all { it.matches(subject) }
    }

    fun apply(id: FilterId, value: FilterValue): FilterState {
        val oldFilter = filters[id] ?: return this
        val newFilter = oldFilter.apply(value)

        return when {
            oldFilter == newFilter -> this
            else -> FilterState(filters + (id to newFilter))
        }
    }

    fun clear(): FilterState {
        return when {
            activatedFilters.isNotEmpty() -> copy(filters = filters.mapValues { (_, value) -> value.clear() })
            else -> this
        }
    }
}
