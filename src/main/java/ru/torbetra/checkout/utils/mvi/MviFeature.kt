/*
 * Holds a feature's state in a StateFlow and its one-off events in a SharedFlow, both changed from
 * intents launched in the feature's own coroutine scope. Callers must call initialize before
 * intent, otherwise intent throws; initialize runs onInitialize only once. Each intent runs as its
 * own coroutine and is optionally serialized by a lazily created mutex, while reduce uses a
 * separate lock so that state updates from concurrent intents don't overwrite each other. Calling
 * close cancels the scope, which stops running intents, and then calls onClose.
 */
package ru.torbetra.checkout.utils.mvi

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Represents a feature implemented in Model-View-Intent (MVI) architecture.
 *
 * This class encapsulates the state, state transitions, and intents of a feature.
 * It provides a structured way to manage and interact with the state of a feature
 * using a flow-based approach.
 *
 * @param STATE The type representing the state of the feature.
 * @param EVENT The type representing the events of the feature.
 * @param coroutineContext A [CoroutineContext] which provides execution context for coroutines
 *                         within the feature. Defaults to [Dispatchers.Main].
 * @param intentExecutionPolicy Whether intents run one after another or concurrently.
 *                         Defaults to [IntentExecutionPolicy.SEQUENTIAL].
 */
abstract class MviFeature<STATE : Any, EVENT : Any>(
    initialState: STATE,
    coroutineContext: CoroutineContext = Dispatchers.Main,
    private val intentExecutionPolicy: IntentExecutionPolicy = IntentExecutionPolicy.SEQUENTIAL,
) : Initializable {
    /**
     * Chooses whether intent bodies wait for one another on a shared mutex or run as independent
     * coroutines.
     */
    enum class IntentExecutionPolicy {
        SEQUENTIAL,
        CONCURRENT
    }

    /**
     * Indicates whether the feature has been initialized.
     *
     * This property is `true` if the [initialize] method has been called,
     * and `false` otherwise.
     */
    private var _isInitialized = false
    override val isInitialized: Boolean
        get() = _isInitialized

    /**
     * CoroutineScope adds a plain Job when the context has none, so an uncaught failure in one
     * intent cancels the whole scope and later launches never run.
     */
    protected val scope: CoroutineScope = CoroutineScope(coroutineContext)

    private val _stateFlow: MutableStateFlow<STATE> = MutableStateFlow(initialState)

    /**
     * Represents the current state of the feature as a [StateFlow].
     *
     * The state is observable and can be collected by UI components to react to changes.
     */
    val stateFlow: StateFlow<STATE>
        get() = _stateFlow

    /**
     * Represents the current state of the feature.
     */
    val state get() = stateFlow.value

    /**
     * Gets the current state of the feature or `null` if the feature isn't initialized.
     *
     * If the feature has been initialized, this property is equal to the [state].
     * Otherwise, `null` is returned.
     */
    val stateOrNull get() = if (isInitialized) state else null

    /**
     * With no replay, events emitted while nobody collects are dropped; emit suspends only when 64
     * buffered events wait for a slow collector.
     */
    private val _events = MutableSharedFlow<EVENT>(extraBufferCapacity = 64)

    /**
     * Represents the events of the feature as a [Flow].
     *
     * The events are observable and can be collected by UI components to react to them.
     */
    val eventsFlow: Flow<EVENT>
        get() = _events

    /**
     * Guards only the read-modify-write in reduce; it is distinct from the intent lock, so
     * reducing inside a sequential intent cannot deadlock.
     */
    private val stateLock = Mutex()

    /**
     * Created on first use, so a CONCURRENT feature never allocates it.
     */
    private val intentExecutionLock = lazy { Mutex() }

    final override fun initialize() {
        if (isInitialized) {
            return
        }
        // The flag is set before onInitialize so that intents started from inside onInitialize
        // pass the check in intent.
        _isInitialized = true
        onInitialize()
    }

    /**
     * Closes the feature by canceling its coroutine scope and releasing resources.
     * Should be called when the feature is no longer needed.
     */
    final override fun close() {
        // Nothing resets the initialized flag, so a later intent call passes its check but
        // launches into a cancelled scope and never runs.
        scope.cancel()
        onClose()
    }

    /**
     * Launches the given intent in the feature scope.
     *
     * With [IntentExecutionPolicy.SEQUENTIAL] intents run one at a time,
     * with [IntentExecutionPolicy.CONCURRENT] they run in parallel.
     *
     * @param transformer A suspend function that handles the intent
     * and can update the state using [reduce].
     * @throws IllegalStateException if the feature is not initialized.
     */
    protected fun intent(transformer: suspend MviFeature<STATE, EVENT>.() -> Unit) {
        if (!isInitialized) throw featureIsNotInitializedException
        scope.launch {
            when (intentExecutionPolicy) {
                IntentExecutionPolicy.SEQUENTIAL -> {
                    // The kotlinx Mutex is fair, so queued intents run in the order they reached
                    // the lock, and each one holds it until its body, suspensions included,
                    // finishes.
                    intentExecutionLock.value.withLock {
                        transformer()
                    }
                }

                IntentExecutionPolicy.CONCURRENT -> {
                    transformer()
                }
            }
        }
    }

    /**
     * Updates the current state using the provided reducer function.
     *
     * @param reducer A function that takes the current state as a receiver
     *      and returns a new state.
     */
    suspend fun reduce(reducer: STATE.() -> STATE) = stateLock.withLock {
        // The reducer runs under the lock, so two concurrent reduce calls adding 1 to a count of 0
        // give 2, not 1.
        _stateFlow.value = stateFlow.value.reducer()
    }

    /**
     * Sends an event to the feature.
     */
    suspend fun sendEvent(event: EVENT) {
        _events.emit(event)
    }

    /**
     * Called when the `initialize` method is invoked.
     * Override this method to define custom initialization behavior.
     */
    protected open fun onInitialize() {}

    /**
     * Called when the `close` method is invoked.
     * Override this method to define custom cleanup behavior.
     */
    protected open fun onClose() {}

    private companion object {
        private val featureIsNotInitializedException =
            IllegalStateException("Feature is not initialized for handling intents")
    }
}
