/*
 * Enumerates the two directions, NEXT and PREV, for message history.
 */
package ru.torbetra.chat.core.domain.model

enum class MessageHistoryDirection {
    NEXT,

    PREV,
}
