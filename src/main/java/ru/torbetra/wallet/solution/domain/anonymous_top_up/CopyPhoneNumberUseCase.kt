/*
 * Puts a phone number on the clipboard under a fixed label through the clipboard provider.
 */
package ru.torbetra.wallet.solution.domain.anonymous_top_up

import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.ClipboardProvider

class CopyPhoneNumberUseCase @Inject constructor(
    private val clipboardProvider: ClipboardProvider,
) {
    operator fun invoke(phoneNumber: String) {
        clipboardProvider.copyToClipboard(CLIPBOARD_LABEL_PHONE_NUMBER, phoneNumber)
    }

    private companion object {
        /**
         * Label sent with every copy; the number itself is the copied text.
         */
        private const val CLIPBOARD_LABEL_PHONE_NUMBER = "phone_number"
    }
}
