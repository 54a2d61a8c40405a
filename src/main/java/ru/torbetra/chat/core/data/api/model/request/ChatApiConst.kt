/*
 * Shared constants for chat API requests: an acknowledgement timeout, parameter values and event
 * names.
 */
package ru.torbetra.chat.core.data.api.model.request

internal object ChatApiConst {

    /**
     * Value is 20 seconds in milliseconds, typed Long.
     */
    const val ACK_TIMEOUT_IN_MILLIS = 20000L

    const val BUTTON_TYPE_FORM_PARAM = "form"

    const val FORM_TYPE_RATE_PARAM = "rate"

    object EventList {
        const val WHO_AM_I = "whoami"
        const val SEND_MESSAGE = "send-message"
        const val MARK_AS_READ = "mark-as-read"
        const val NEW_MESSAGE = "new-message"
        const val HISTORY = "get-messages"
    }
}
