/*
 * Maps a passenger count to a localized phrase from string resources, with one resource for each
 * count from one to nine.
 */
package ru.torbetra.avia.core.utils

import android.content.Context
import ru.torbetra.core.R

object FeedUtils {

    fun toHumanPassengerCount(context: Context, passengers: Int): String {
        // Zero, negative numbers and counts above nine fall through to an empty string, so callers
        // get no text instead of an error.
        return when (passengers) {
            1 -> context.getString(R.string.tutu_feed_passengers_for_one)
            2 -> context.getString(R.string.tutu_feed_passengers_for_two)
            3 -> context.getString(R.string.tutu_feed_passengers_for_three)
            4 -> context.getString(R.string.tutu_feed_passengers_for_four)
            5 -> context.getString(R.string.tutu_feed_passengers_for_five)
            6 -> context.getString(R.string.tutu_feed_passengers_for_six)
            7 -> context.getString(R.string.tutu_feed_passengers_for_seven)
            8 -> context.getString(R.string.tutu_feed_passengers_for_eight)
            9 -> context.getString(R.string.tutu_feed_passengers_for_nine)
            else -> ""
        }
    }
}
