/*
 * Check-in UI actions: time selector clicks, comment focus and text changes, and comment
 * expand/collapse toggles.
 */
package ru.torbetra.checkout.ui.feature.check_in

internal interface CheckInFeatureUiCallbacks {
    fun onCheckInTimeSelectClicked()
    fun onCheckInCommentFieldFocusChanged(hasFocus: Boolean)
    fun onCheckInCommentFieldValueChanged(commentFieldValue: String)
    fun onCheckInCommentExpandCollapseClicked()
}
