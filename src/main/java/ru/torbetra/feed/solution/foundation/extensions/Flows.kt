/*
 * Flow helpers of the feed: one field of a state flow, a state flow mapped without a scope, a
 * placeholder flow that gives way to the real one.
 */
package ru.torbetra.feed.solution.foundation.extensions

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * One part of a state, [selector] run on the default dispatcher; a new value is emitted only when
 * that part changes, so collectors of one field ignore changes to the others.
 */
fun <State, Part> Flow<State>.particularState(
    dispatchers: DispatchersProvider,
    selector: (State) -> Part,
): Flow<Part> = map(selector)
    .distinctUntilChanged()
    .flowOn(dispatchers.default)

/**
 * A state flow of [transform] applied to each state of this one. The value is computed from the
 * current source value on each read, so no scope is needed to keep it up to date.
 */
fun <T, R> StateFlow<T>.mapState(transform: (T) -> R): StateFlow<R> = MappedStateFlow(this, transform)

private class MappedStateFlow<T, R>(
    private val source: StateFlow<T>,
    private val transform: (T) -> R,
) : StateFlow<R> {

    override val value: R
        get() = transform(source.value)

    override val replayCache: List<R>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        source.map(transform).distinctUntilChanged().collect(collector)
        // A state flow never completes, so neither does the mapped one.
        error("StateFlow completed")
    }
}

/**
 * Emits this flow's values until [switchFlow] emits its first value, then stops this flow and
 * emits only [switchFlow]'s values: a flow of placeholders shown until the real data comes.
 */
fun <T> Flow<T>.collectUntilSwitch(switchFlow: Flow<T>): Flow<T> = channelFlow {
    val untilSwitch = launch { this@collectUntilSwitch.collect { send(it) } }
    switchFlow.collect { value ->
        untilSwitch.cancelAndJoin()
        send(value)
    }
}
