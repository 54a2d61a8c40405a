package ru.torbetra.checkout.ui.feature.warnings

import ru.torbetra.checkout.core.domain.models.notification.Notification

/**
 * Declares the callbacks the warnings UI invokes, each identifying its warning by
 * Notification.Hash.
 */
interface WarningsFeatureUiCallbacks {
    fun onWarningShown(warningHash: Notification.Hash)
    fun onWarningExpandCollapseClicked(warningHash: Notification.Hash)
}
