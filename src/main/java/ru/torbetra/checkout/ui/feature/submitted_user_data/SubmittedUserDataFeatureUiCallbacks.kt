/*
 * Edit-button handlers the UI calls, and for each one the feature logs analytics and emits an
 * event.
 */
package ru.torbetra.checkout.ui.feature.submitted_user_data

internal interface SubmittedUserDataFeatureUiCallbacks {

    fun onVoyagersEditButtonClicked()

    fun onCustomerEditButtonClicked()

}
