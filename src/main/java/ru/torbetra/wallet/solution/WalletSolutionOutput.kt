/*
 * Lists the outcomes the wallet solution reports outward: a URL to open, closing, cancelled auth,
 * waiting started, or top-up success or failure.
 */
package ru.torbetra.wallet.solution

import ru.torbetra.foundation.models.NonEmptyString

sealed interface WalletSolutionOutput {
    @JvmInline
    value class OnOpenUrl(val url: NonEmptyString) : WalletSolutionOutput

    data object OnClosed : WalletSolutionOutput

    data object OnAuthCanceled : WalletSolutionOutput

    data object OnWaitingStarted : WalletSolutionOutput

    enum class OnTopUpFinished : WalletSolutionOutput { SUCCESS, FAIL }
}
