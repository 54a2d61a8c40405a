package ru.torbetra.feed.solution.presentation.common.model

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-off events for a single collector: each event is delivered once, and events sent while
 * nobody collects wait in the buffer until someone does.
 */
class SingleEventFlow<T> {

	private val channel = Channel<T>(Channel.UNLIMITED)

	val flow: Flow<T> = channel.receiveAsFlow()

	/** Sends without suspending; the buffer has no limit, so the event is never dropped. */
	fun sendBlocking(event: T) {
		channel.trySend(event)
	}

	suspend fun send(event: T) {
		channel.send(event)
	}
}
