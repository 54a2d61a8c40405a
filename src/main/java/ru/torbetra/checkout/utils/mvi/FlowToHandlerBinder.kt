/*
 * Collects registered flows into their consumers while initialized: bindTo stores flow-consumer
 * pairs, initialize launches one parent job that starts a child collector per pair, and close
 * cancels that job. Bindings must be added before initialize to be collected; they are kept after
 * close, so a later initialize collects every flow again.
 */
package ru.torbetra.checkout.utils.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

/**
 * Обеспечивает корутиновый подход для Bilevel MVI.
 *
 * Для [bindTo] доступны проверки «активности» [CoroutineScope]
 *
 * @param scope Обыкновенный [CoroutineScope]. Подразумевает, что он используется только для того чтоб необходимые корутины
 * завершились с завершением фичи.
 */
class FlowToHandlerBinder(
    private val scope: CoroutineScope,
) : Initializable {

    /**
     * Parent of all collector coroutines; cancelling it stops every binding at once.
     */
    private var job: Job? = null

    private val bindings = mutableListOf<Binding<*>>()

    private var _isInitialized = false
    override val isInitialized: Boolean
        get() = _isInitialized

    override fun initialize() {
        job = scope.launch {
            bindings.forEach { start(this, it) }
        }
        _isInitialized = true
    }

    override fun close() {
        job?.cancel()
        job = null
        _isInitialized = false
    }

    /**
     * Используется также как [collect]
     */
    infix fun <T> Flow<T>.bindTo(consumer: suspend (T) -> Unit) {
        bindings += Binding(this, consumer)
    }

    @JvmName("bindSourceTo")
    fun <T> bindTo(source: Flow<T>, consumer: suspend (T) -> Unit) {
        source.bindTo(consumer)
    }

    private fun <T> start(
        scope: CoroutineScope,
        binding: Binding<T>,
    ) {
        // Each binding gets its own coroutine so a slow or suspended consumer doesn't block the
        // others.
        scope.launch {
            binding.producer
                .collect {
                    // Значения пропускаются, если корутина уже неактивна
                    if (isActive) {
                        binding.consumer.invoke(it)
                    }
                }
        }
    }

    private class Binding<T>(
        val producer: Flow<T>,
        val consumer: suspend (T) -> Unit,
    )
}
