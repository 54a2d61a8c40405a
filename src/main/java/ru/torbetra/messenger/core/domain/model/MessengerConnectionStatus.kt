package ru.torbetra.messenger.core.domain.model

/**
 * Enum represents messenger network connection status
 */
enum class MessengerConnectionStatus {
    /**
     * Messenger successfully connected to server
     */
    CONNECTED,

    /**
     * Messenger disconnected from server
     */
    DISCONNECTED,

    /**
     * Messenger's socket has an error
     */
    CONNECTION_ERROR,

    /**
     * Messenger successfully reconnected to server
     */
    RECONNECTED
}
