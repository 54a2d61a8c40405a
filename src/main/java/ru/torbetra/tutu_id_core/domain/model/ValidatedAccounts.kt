/*
 * Accounts of other apps on the device whose tokens the server confirmed, split into signed-in and native (device) accounts.
 */
package ru.torbetra.tutu_id_core.domain.model

data class ValidatedAccounts(
    val loggedIn: Map<ShareableAppType, TutuIdAccountInfo>,
    val native: Map<ShareableAppType, TutuIdAccountInfo>,
) {
    val isEmpty: Boolean
        get() = loggedIn.isEmpty() && native.isEmpty()

    companion object {
        val EMPTY = ValidatedAccounts(emptyMap(), emptyMap())
    }
}
