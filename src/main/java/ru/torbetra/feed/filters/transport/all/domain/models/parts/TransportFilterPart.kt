/*
 * One piece of a transport filter set that the filters screen shows and changes: a quick option or
 * a range slider. It knows the filter it stands for and writes itself into a filter set.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

interface TransportFilterPart<FILTERS, FILTER> {

    /** The filter of the set that this part shows */
    val filter: FILTER

    /** Returns the filter set with this part written into it */
    fun apply(filters: FILTERS): FILTERS
}
