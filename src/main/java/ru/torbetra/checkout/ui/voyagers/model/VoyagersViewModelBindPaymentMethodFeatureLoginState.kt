/*
 * Suspend callback bound to one payment methods feature that forwards every login state it
 * receives to that feature's handleLoginStateChanged and does nothing else.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.login.state.LoginFeatureState
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature

internal class VoyagersViewModelBindPaymentMethodFeatureLoginState(private val receiver: PaymentMethodsFeature) :
    suspend (LoginFeatureState) -> Unit {
    override suspend fun invoke(loginState: LoginFeatureState) {
        receiver.handleLoginStateChanged(loginState.isLogined)
    }
}
