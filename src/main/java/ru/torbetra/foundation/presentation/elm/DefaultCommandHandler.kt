/*
 * Turns commands into events. onCommand and onCancelableCommand push into two shared flows, and
 * eventSource merges both, wrapped as Resource, on ioDispatcher. Plain commands run concurrently.
 * Subclasses override the handle methods, which emit nothing by default.
 */
package ru.torbetra.foundation.presentation.elm

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

public abstract class DefaultCommandHandler<Event, Command>(
    private val ioDispatcher: CoroutineDispatcher
) : CommandHandler<Event, Command> {

    /**
     * The buffer is unbounded and there is no replay. eventSource subscribes on ioDispatcher, so a
     * command waits until it is collected instead of being dropped.
     */
    private val eventSourceSharedFlow = MutableSharedFlow<Command>(extraBufferCapacity = Int.MAX_VALUE)
    private val cancelableEventSourceSharedFlow = MutableSharedFlow<Command>(extraBufferCapacity = Int.MAX_VALUE)

    override val eventSource: Flow<Resource<Event>>
        get() = merge(
            eventSourceSharedFlow.flatMapMerge { handleCommand(it).asResource() },
            cancelableEventSourceSharedFlow.transformLatest { command -> handleCancelableCommand(command).asResource().let { emitAll(it) } }
        ).flowOn(ioDispatcher)

    override suspend fun onCommand(command: Command) {
        eventSourceSharedFlow.subscriptionCount.first { it > 0 }
        eventSourceSharedFlow.emit(command)
    }

    override suspend fun onCancelableCommand(command: Command) {
        cancelableEventSourceSharedFlow.subscriptionCount.first { it > 0 }
        cancelableEventSourceSharedFlow.emit(command)
    }

    public open fun handleCommand(command: Command): Flow<Event> = emptyFlow()

    public open fun handleCancelableCommand(command: Command): Flow<Event> = emptyFlow()
}
