/*
 * Socket lifecycle states; only CONNECTED and RECONNECTED count as a usable connection.
 */
package ru.torbetra.messenger.core.data.api

enum class SocketConnectionStatus {
    CONNECTED,
    DISCONNECTED,
    CONNECTION_ERROR,
    RECONNECTED;

    val isConnectionAvailable
        get() = this == CONNECTED || this == RECONNECTED
}
