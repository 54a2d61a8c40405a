/*
 * An item being filtered, which gives one param for each filter id.
 */
package ru.torbetra.feed.details.hotels.domain.filter

interface FilterSubject {
    fun getFilterParam(filterId: FilterId): FilterParam?
    override fun equals(other: Any?): Boolean
}
