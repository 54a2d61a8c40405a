/*
 * Lists what the SBP banks screen emits: a request to close, or a request to open a bank through
 * its deeplink string.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.intent

internal sealed interface SbpBanksScreenOutput {
    data object OnClose : SbpBanksScreenOutput

    @JvmInline
    value class OnOpenBank(val deeplink: String) : SbpBanksScreenOutput

}
