/*
 * Contract for two click events: editing voyager data and editing customer data.
 */
package ru.torbetra.checkout.analytics.feature.submitted_user_data

interface SubmittedUserDataFeatureAnalytics {

    fun sendEditVoyagerInfoClickEvent()

    fun sendEditCustomerInfoClickEvent()
}
