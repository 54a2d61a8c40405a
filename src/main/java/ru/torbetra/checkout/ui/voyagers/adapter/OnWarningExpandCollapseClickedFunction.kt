/*
 * Adapts VoyagersViewModel.onWarningExpandCollapseClicked into a (Notification.Hash) -> Unit value
 * bound to a single view model instance.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class OnWarningExpandCollapseClickedFunction(private val vm: VoyagersViewModel) :
    (Notification.Hash) -> Unit {
    override fun invoke(warningHash: Notification.Hash) {
        vm.onWarningExpandCollapseClicked(warningHash)
    }
}
