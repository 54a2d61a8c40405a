/*
 * Chat-side positions a server-driven area can report: top or unknown.
 */
package ru.torbetra.chat.ui.bdui

import ru.torbetra.bdui.solution.Position

enum class ChatBduiAreaPosition : Position {
    TOP,
    UNKNOWN
}
