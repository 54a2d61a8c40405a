/*
 * Holds three account-sharing switches and derives checks for all switches being off, or for
 * exactly one autologin switch being the only one on.
 */
package ru.torbetra.tutu_id_core.domain.model

data class AccountSharingConfig(
    val autologinToLoggedInEnabled: Boolean,
    val autologinToNativeEnabled: Boolean,
    val delegationFromTemporaryEnabled: Boolean
) {
    val isAccountSharingDisabled: Boolean
        get() = !autologinToLoggedInEnabled && !autologinToNativeEnabled && !delegationFromTemporaryEnabled

    /**
     * True only for (false, true, false) in constructor order; any other switch also being on
     * makes it false.
     */
    val onlyAutologinToNativeEnabled: Boolean
        get() = autologinToNativeEnabled && !autologinToLoggedInEnabled && !delegationFromTemporaryEnabled

    val onlyAutologinToLoggedInEnabled: Boolean
        get() = autologinToLoggedInEnabled && !autologinToNativeEnabled && !delegationFromTemporaryEnabled
}
