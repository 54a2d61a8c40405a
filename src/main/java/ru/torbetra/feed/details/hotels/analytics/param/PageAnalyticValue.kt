/*
 * Holds a page name for analytics: three fixed hotel pages, plus any name supplied from outside.
 */
package ru.torbetra.feed.details.hotels.analytics.param

@JvmInline
value class PageAnalyticValue private constructor(val value: String) {

    companion object {
        val hotelDetailsMap = PageAnalyticValue("hotels_details_map")
        val hotelRooms = PageAnalyticValue("hotels_room_details")
        val hotelDetails = PageAnalyticValue("hotels_details")

        /**
         * This is the only way to wrap an arbitrary string, because the constructor is private.
         */
        fun external(page: String): PageAnalyticValue = PageAnalyticValue(page)
    }
}
