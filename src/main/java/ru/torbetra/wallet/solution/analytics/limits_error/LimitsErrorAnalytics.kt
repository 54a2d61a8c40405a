/*
 * Declares the limits-error screen events to report: screen loaded and close clicked.
 */
package ru.torbetra.wallet.solution.analytics.limits_error

interface LimitsErrorAnalytics {

    fun sendScreenLoadedEvent()

    fun sendCloseClickEvent()

}
