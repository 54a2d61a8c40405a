/*
 * Lists the one-shot effects that ask the screen to open a phone dialer or compose an email.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store

sealed interface PersonalAccountEffect {
    @JvmInline
    value class OpenDialer(val value: String) : PersonalAccountEffect
    @JvmInline
    value class SendEmailMessage(val value: String) : PersonalAccountEffect
}
