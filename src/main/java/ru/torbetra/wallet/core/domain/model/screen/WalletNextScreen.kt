/*
 * Lists the screens the wallet flow can move to next.
 */
package ru.torbetra.wallet.core.domain.model.screen

enum class WalletNextScreen {
    PERSONAL_ACCOUNT,
    PROMO,
    LIMITS,
    AUTH,
    TOP_UP_PUSH,
    TOP_UP_PULL,
    WAITING_PAYMENT
}
