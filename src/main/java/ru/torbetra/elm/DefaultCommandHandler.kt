/*
 * Routes commands into two shared flows and turns each one into events by calling the subclass's
 * handleCommand or handleCancelableCommand. Both streams are merged into eventSource and run on
 * ioDispatcher. Plain commands run side by side, while a new cancelable command cancels the flow
 * of the previous one.
 */
package ru.torbetra.elm

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge

/**
 * Базовый обработчик [Command]
 *
 * @param Event Событие
 * @param Command Команда
 * @param ioDispatcher I/O диспатчер для выполнения задач и нагрузки
 **/
@Suppress("LeakingThis")
abstract class DefaultCommandHandler<Event : Any, Command : Any>(
    private val ioDispatcher: CoroutineDispatcher
) : CommandHandler<Event, Command> {

    /**
     * There is no replay and the extra buffer is unbounded. eventSource subscribes on
     * ioDispatcher, so a command waits until it is collected instead of being dropped.
     */
    private val eventSourceSharedFlow: MutableSharedFlow<Command> =
        MutableSharedFlow(extraBufferCapacity = Integer.MAX_VALUE)
    /**
     * flatMapLatest on this flow cancels the running handleCancelableCommand flow when the next
     * command arrives. flatMapMerge on the other flow runs handlers concurrently, up to the
     * library's default limit.
     */
    private val cancelableEventSourceSharedFlow: MutableSharedFlow<Command> =
        MutableSharedFlow(extraBufferCapacity = Integer.MAX_VALUE)

    /**
     * @see [CommandHandler.eventSource]
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    override val eventSource: Flow<Resource<Event>>
        get() = merge(
            eventSourceSharedFlow.flatMapMerge { command ->
                handleCommand(command).asResource()
            },
            cancelableEventSourceSharedFlow.flatMapLatest { command ->
                handleCancelableCommand(command).asResource()
            }
        ).flowOn(ioDispatcher)

    /**
     * @see [CommandHandler.onCommand]
     */
    override suspend fun onCommand(command: Command) {
        // The getter builds a new pipeline on every access, so two collectors of eventSource would
        // each run the handler for every command.
        eventSourceSharedFlow.subscriptionCount.first { it > 0 }
        eventSourceSharedFlow.emit(command)
    }

    /**
     * @see [CommandHandler.onCancelableCommand]
     */
    override suspend fun onCancelableCommand(command: Command) {
        cancelableEventSourceSharedFlow.subscriptionCount.first { it > 0 }
        cancelableEventSourceSharedFlow.emit(command)
    }

    /**
     * Обработчик некэнсельной [Command],
     * выполняется в контексте I/O диспатчера
     */
    open fun handleCommand(command: Command): Flow<Event> = emptyFlow()

    /**
     * Обработчик кэнсельной [Command],
     * выполняется в контексте I/O диспатчера
     */
    open fun handleCancelableCommand(command: Command): Flow<Event> = emptyFlow()
}
