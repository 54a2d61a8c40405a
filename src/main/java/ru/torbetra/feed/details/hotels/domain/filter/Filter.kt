/*
 * Contract for one filter that tests a subject's param and returns updated copies.
 */
package ru.torbetra.feed.details.hotels.domain.filter

interface Filter {
    val id: FilterId
    val name: String
    val isActivated: Boolean

    fun matches(param: FilterParam): Boolean
    fun apply(value: FilterValue): Filter
    fun clear(): Filter
}
