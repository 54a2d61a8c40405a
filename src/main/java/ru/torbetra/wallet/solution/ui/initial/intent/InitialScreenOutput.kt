/*
 * Results of the initial screen: close the flow, or open the resolved next wallet screen.
 */
package ru.torbetra.wallet.solution.ui.initial.intent

import ru.torbetra.wallet.core.domain.model.screen.WalletNextScreen

sealed interface InitialScreenOutput {
    data object OnClose : InitialScreenOutput
    @JvmInline
    value class OnOpenScreen(val value: WalletNextScreen) : InitialScreenOutput
}
