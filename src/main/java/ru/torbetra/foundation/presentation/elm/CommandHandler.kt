package ru.torbetra.foundation.presentation.elm

import kotlinx.coroutines.flow.Flow

/**
 * Runs commands outside the reducer; their results come back as Resource-wrapped events on
 * [eventSource].
 */
public interface CommandHandler<Event, Command> {

    public val eventSource: Flow<Resource<Event>>

    public suspend fun onCommand(command: Command)

    public suspend fun onCancelableCommand(command: Command)
}
