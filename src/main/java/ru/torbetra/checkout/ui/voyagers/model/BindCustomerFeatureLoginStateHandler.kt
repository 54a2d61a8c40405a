/*
 * Adapts CustomerFeature into a suspend function over LoginFeatureState, forwarding every login
 * state it receives to handleLoginStateChanged.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.customer.CustomerFeature
import ru.torbetra.checkout.ui.feature.login.state.LoginFeatureState

internal class BindCustomerFeatureLoginStateHandler(
    private val customerFeature: CustomerFeature
) : suspend (LoginFeatureState) -> Unit {

    override suspend operator fun invoke(state: LoginFeatureState) {
        customerFeature.handleLoginStateChanged(state.isLogined)
    }

}
