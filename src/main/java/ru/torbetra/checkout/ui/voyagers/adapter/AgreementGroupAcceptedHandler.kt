/*
 * Adapts VoyagersViewModel to a (String) -> Unit callback that passes an accepted agreement group
 * id to onAgreementGroupAccepted.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class AgreementGroupAcceptedHandler(
    private val viewModel: VoyagersViewModel
) : (String) -> Unit {

    override fun invoke(groupId: String) {
        viewModel.onAgreementGroupAccepted(groupId)
    }
}
