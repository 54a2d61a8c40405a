/*
 * Holds the position_click analytics value, which only create can build because the constructor is
 * private.
 */
package ru.torbetra.checkout.analytics.base.userway.models

@JvmInline
value class UserWayPositionClick private constructor(val paramValue: String) {
    val paramValuePair: Pair<String, String>
        get() =
            "position_click" to paramValue

    companion object {
        /**
         * Turns a zero-based index into one-based text, so index 0 gives "1".
         */
        fun create(positionIndex: Int): UserWayPositionClick = UserWayPositionClick((positionIndex + 1).toString())
    }
}
