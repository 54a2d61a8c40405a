/*
 * Declares a group that maps `FilterId`s to member `ToggleFilter`s and carries a selection type
 * and an optional default member. Its `Value` names one selected member by id. The same-named
 * function builds a `DefaultToggleFilterGroup`.
 */
package ru.torbetra.feed.details.hotels.domain.filter

interface ToggleFilterGroup : Filter {

    override fun apply(value: FilterValue): ToggleFilterGroup

    override fun clear(): ToggleFilterGroup

    /**
     * Nullable, so a group may have no default member.
     */
    val defaultFilterId: FilterId?

    val filters: Map<FilterId, ToggleFilter>

    val type: SelectionType

    /**
     * Value for toggle group filter.
     *
     * [id] is an identification of selected toggle filter.
     */
    @JvmInline
    value class Value(val id: FilterId) : FilterValue

    /**
     * Param for toggle group filter.
     *
     * [toggleParams] is a collection of params for toggle filters.
     */
    @JvmInline
    value class Param(val toggleParams: Map<FilterId, ToggleFilter.Param>) : FilterParam

    /**
     * Inclusion and Exclusion are the implementations declared here, and the interface is not
     * sealed.
     */
    interface SelectionType {

        object Inclusion : SelectionType

        object Exclusion : SelectionType
    }
}

fun ToggleFilterGroup(
    id: FilterId,
    name: String,
    filters: Map<FilterId, ToggleFilter>,
    type: ToggleFilterGroup.SelectionType,
    defaultFilterId: FilterId?
): ToggleFilterGroup = DefaultToggleFilterGroup(id, name, filters, type, defaultFilterId)
