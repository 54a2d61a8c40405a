/*
 * Selectability of upsale options; Loaded treats only ENABLED as selectable.
 */
package ru.torbetra.checkout.ui.feature.upsales.state

internal enum class SelectionStatus {
    ENABLED,
    TEMPRORARILY_DISABLED,
    PERMANENTLY_DISABLED,
}
