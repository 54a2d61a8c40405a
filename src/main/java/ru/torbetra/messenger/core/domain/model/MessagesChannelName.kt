/*
 * Lists the messages channel names. AVIA and BUS are product channels.
 */
package ru.torbetra.messenger.core.domain.model

/**
 * Messages channel name.
 */
enum class MessagesChannelName {
    PTT,

    /**
     * Avia products channel
     */
    AVIA,

    /**
     * Bus products channel
     */
    BUS
}
