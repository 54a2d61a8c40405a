/*
 * Shifts a list position up by one for analytics.
 */
package ru.torbetra.analytics.api.event.param

private const val POSITION_DELTA = 1

class PositionAnalyticsEventParam(position: Int) {

    /**
     * For example, position 0 gives 1 here and "1" in analyticsPositionStr.
     */
    val analyticsPosition = position + POSITION_DELTA
    val analyticsPositionStr = analyticsPosition.toString()

}
