/*
 * The connection events that the Socket.IO adapter reports.
 */
package ru.torbetra.chat.core.data.api

enum class SocketConnectionStatus {
    Connected,
    Disconnected,
    ConnectionError,
    Reconnected,
}
