/*
 * One-off signals the feature emits when the user asks to edit voyager or customer data.
 */
package ru.torbetra.checkout.ui.feature.submitted_user_data

internal sealed interface SubmittedUserDataFeatureEvent {

    data object OnEditVoyagersClick : SubmittedUserDataFeatureEvent

    data object OnEditCustomerClick : SubmittedUserDataFeatureEvent

}
