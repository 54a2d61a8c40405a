/*
 * Contract for analytics events raised on the data confirmation screen.
 */
package ru.torbetra.checkout.analytics.feature.confirm_data

interface ConfirmDataAnalytics {

    fun sendHotelsPromoBannerShown()
}
