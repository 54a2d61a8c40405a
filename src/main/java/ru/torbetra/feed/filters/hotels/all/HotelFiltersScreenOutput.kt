/*
 * The results the hotel filters screen emits: open a filter group, open the sortings, or show
 * offers.
 */
package ru.torbetra.feed.filters.hotels.all

sealed class HotelFiltersScreenOutput {
    class OpenGroup(val filterName: String, val filterId: String) : HotelFiltersScreenOutput()
    object OpenSortings : HotelFiltersScreenOutput()
    object ShowOffers : HotelFiltersScreenOutput()
}
