/*
 * Declares the detailed-info screen's analytics contract, which is a single close-click event.
 */
package ru.torbetra.checkout.analytics.detailed_info

interface DetailedInfoAnalytics {
    fun sendCloseClickEvent()
}
