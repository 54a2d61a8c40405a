/*
 * Maps whether an alert blocks the user to an enum whose paramValue string is reported as an
 * analytics parameter.
 */
package ru.torbetra.checkout.analytics.base.userway.models

enum class UserWayAlertType(val paramValue: String) {
    BLOCKING(paramValue = "blocking"),
    INFO_ALERT(paramValue = "info_alert"),
    ;

    companion object {
        fun create(isBlocking: Boolean): UserWayAlertType {
            return if (isBlocking) BLOCKING else INFO_ALERT
        }
    }
}
