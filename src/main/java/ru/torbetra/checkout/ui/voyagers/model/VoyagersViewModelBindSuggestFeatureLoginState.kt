/*
 * Suspend callback bound to one suggest feature that passes every login state it is invoked with,
 * unchanged, to that feature's handleLoginStateChanged.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.login.state.LoginFeatureState
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeature

internal class VoyagersViewModelBindSuggestFeatureLoginState (private val receiver: SuggestFeature) :
    suspend (LoginFeatureState) -> Unit {
    override suspend fun invoke(loginState: LoginFeatureState) {
        receiver.handleLoginStateChanged(loginState)
    }
}
