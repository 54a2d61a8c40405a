/*
 * Analytics calls that the train preorder screen makes, one for each user action or screen state.
 */
package ru.torbetra.feed.solution.analytics.tickets.preorder

interface TrainTicketsPreorderAnalytics {

    fun sendScreenCloseClickEvent()

    fun sendScreenShownEvent()

    fun sendAlertShownEvent()

    fun sendPreorderReloadClickEvent()
}
