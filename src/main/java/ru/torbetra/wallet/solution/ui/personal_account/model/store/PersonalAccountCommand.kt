/*
 * Lists the work the store hands off: loading the money and points balances, limits and FAQ, and
 * forwarding a screen output outward.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store

import ru.torbetra.wallet.solution.ui.personal_account.intent.PersonalAccountScreenOutput

sealed interface PersonalAccountCommand {
    data object LoadBalanceMoney : PersonalAccountCommand
    data object LoadBalancePoints : PersonalAccountCommand
    data object LoadLimits : PersonalAccountCommand
    data object LoadFaq : PersonalAccountCommand
    @JvmInline
    value class SendOutput(val output: PersonalAccountScreenOutput) : PersonalAccountCommand
}
