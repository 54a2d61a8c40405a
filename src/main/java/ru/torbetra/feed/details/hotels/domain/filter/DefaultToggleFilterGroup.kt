/*
 * Implements a toggle filter group as an immutable data class: apply and clear return copies with
 * a rebuilt filter map, while matches only reads it. The filter named by defaultFilterId is
 * treated apart: it never makes the group active, clearing switches it back on, and in Exclusion
 * mode it stops the group from ending with nothing selected.
 */
package ru.torbetra.feed.details.hotels.domain.filter

@ConsistentCopyVisibility
internal data class DefaultToggleFilterGroup(
    override val id: FilterId,
    override val name: String,
    override val filters: Map<FilterId, ToggleFilter>,
    override val type: ToggleFilterGroup.SelectionType,
    override val defaultFilterId: FilterId?,
) : ToggleFilterGroup {

    /**
     * Null when defaultFilterId is null or names no key in filters; the rest of the class treats
     * both cases alike.
     */
    private val defaultFilter: ToggleFilter? = defaultFilterId?.let { filters[it] }

    private val activatedFilters: Map<FilterId, ToggleFilter> by lazy(LazyThreadSafetyMode.NONE) {
        // Computed once per instance, which is enough because every change builds a new copy; the
        // default is left out, so a group with only the default on is not activated.
        filters.filter { (key, value) -> value.isActivated && key != defaultFilterId }
    }

    override val isActivated: Boolean
        get() = activatedFilters.isNotEmpty()

    override fun matches(param: FilterParam): Boolean {
        val param = (param as? ToggleFilterGroup.Param)?.toggleParams ?: return false

        return if (isActivated) {
            when {
                // Without an active default, a subject passes when any active filter matches its
                // own entry in the map; a missing entry fails.
                defaultFilter == null || !defaultFilter.isActivated -> {
                    activatedFilters.any { (key, value) -> param[key]?.let { value.matches(it) } ?: false }
                }

                else -> {
                    true
                }
            }
        } else {
            true
        }
    }

    override fun apply(value: FilterValue): ToggleFilterGroup {
        if (value !is ToggleFilterGroup.Value) return this

        val filter = filters[value.id] ?: return this
        val updatedFilter = filter.toggle()

        val isExclusion = type == ToggleFilterGroup.SelectionType.Exclusion

        // In Exclusion mode with a default, switching the selected filter off is refused and the
        // group comes back unchanged.
        return if (updatedFilter.isActivated || !isExclusion || defaultFilter == null) {
            copy(
                filters = buildMap {
                    // Turning a filter on in Exclusion mode clears all others first: with A on,
                    // toggling B leaves only B on.
                    filters.takeIf { !updatedFilter.isActivated || !isExclusion }
                        ?.let { putAll(it) }
                        ?: putAll(clearAll(filters))

                    put(value.id, updatedFilter)
                }
            )
        } else {
            this
        }
    }

    override fun clear(): ToggleFilterGroup {
        return when {
            isActivated || (defaultFilter != null && !defaultFilter.isActivated) -> {
                copy(
                    filters = when {
                        defaultFilterId == null || defaultFilter == null -> clearAll(filters)
                        else -> clearToDefault(filters, defaultFilterId = defaultFilterId)
                    }
                )
            }

            else -> {
                this
            }
        }
    }

    private fun clearAll(filters: Map<FilterId, ToggleFilter>): Map<FilterId, ToggleFilter> {
        return buildMap {
            filters.forEach { (key, value) -> put(key, value.clear()) }
        }
    }

    private fun clearToDefault(
        filters: Map<FilterId, ToggleFilter>,
        defaultFilterId: FilterId,
    ): Map<FilterId, ToggleFilter> {
        return buildMap {
            filters.forEach { (key, value) ->
                put(
                    key,
                    if (key == defaultFilterId) {
                        value.activate()
                    } else {
                        value.clear()
                    },
                )
            }
        }
    }
}
