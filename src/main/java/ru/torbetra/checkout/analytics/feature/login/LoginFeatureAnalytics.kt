/*
 * Contract for reporting a click on the checkout login action.
 */
package ru.torbetra.checkout.analytics.feature.login

interface LoginFeatureAnalytics {
    fun sendLoginClickEvent()
}
