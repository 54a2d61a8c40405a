/*
 * Settings that the host app gives the core.
 */
package ru.torbetra.tutu_id_core.data.datasource.external

open class TutuIdCoreConfig(
    /** How many times a request is repeated after a recoverable error (an expired session or token). */
    val requestRepeatQuantity: Int = DEFAULT_REQUEST_REPEAT_QUANTITY,
    /** Whether the core may sign in with accounts that other apps of the family hold on the device. */
    val isAccountSharingEnabled: Boolean = true,
) {
    private companion object {
        const val DEFAULT_REQUEST_REPEAT_QUANTITY = 1
    }
}
