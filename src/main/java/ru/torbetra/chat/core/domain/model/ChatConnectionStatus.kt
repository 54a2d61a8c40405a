/*
 * The chat connection's state as the domain sees it.
 */
package ru.torbetra.chat.core.domain.model

enum class ChatConnectionStatus {
    Connected,
    Disconnected,
    ConnectionError,
    Reconnected,
}
