/*
 * Lists the one-shot effects that ask the screen to open a phone dialer or compose an email.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model.store

internal sealed interface PersonalAccountEffect {
    @JvmInline
    value class OpenDialer(val targetPhone: String) : PersonalAccountEffect
    @JvmInline
    value class SendEmailMessage(val targetEmail: String) : PersonalAccountEffect
}
