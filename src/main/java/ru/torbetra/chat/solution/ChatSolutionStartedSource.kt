/*
 * Where a chat session was launched from; parcels store it by constant name.
 */
package ru.torbetra.chat.solution

enum class ChatSolutionStartedSource {
    SUPPORT,
    DEEPLINK,
}
