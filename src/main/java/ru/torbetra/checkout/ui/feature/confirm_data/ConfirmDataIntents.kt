/*
 * Declares the commands the confirm-data screen accepts. ConfirmDataFeature implements each one as
 * an intent that updates its state.
 */
package ru.torbetra.checkout.ui.feature.confirm_data

import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.domain.confirm.model.ConfirmTicketingData

internal interface ConfirmDataIntents {
    fun setup(ticketingData: ConfirmTicketingData)
    fun setInProgress(purchaseFlow: PurchaseFlow)
    fun setNotInProgress()
    fun showError(error: GeneralError)
}
