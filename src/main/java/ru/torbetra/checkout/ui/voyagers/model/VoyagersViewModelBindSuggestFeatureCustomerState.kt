/*
 * Suspend callback bound to one suggest feature that forwards every customer state it receives,
 * unchanged, to that feature's handleCustomerStateChanged method.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.customer.state.CustomerFeatureState
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeature

internal class VoyagersViewModelBindSuggestFeatureCustomerState (private val receiver: SuggestFeature) :
    suspend (CustomerFeatureState) -> Unit {
    override suspend fun invoke(customerState: CustomerFeatureState) {
        receiver.handleCustomerStateChanged(customerState)
    }
}
