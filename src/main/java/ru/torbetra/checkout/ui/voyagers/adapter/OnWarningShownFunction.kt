/*
 * Wraps one VoyagersViewModel as a (Notification.Hash) -> Unit callback, so a view can hold it as
 * a plain function. Each invoke passes the hash to the view model's onWarningShown.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class OnWarningShownFunction(private val vm: VoyagersViewModel) :
    (Notification.Hash) -> Unit {
    override fun invoke(warningHash: Notification.Hash) {
        vm.onWarningShown(warningHash)
    }
}
