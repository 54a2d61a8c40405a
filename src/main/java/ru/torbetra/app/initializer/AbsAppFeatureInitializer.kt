/*
 * Wraps one feature's initialization in a shared timeout, dispatcher switch and error handling, so
 * subclasses supply only performInitialization and recoverFromError. initialize reads the lazily
 * computed timeout, runs performInitialization on actualDispatcher, and sends any Throwable
 * other than a cancellation of the caller, including a timeout, to recoverFromError after logging it.
 */
package ru.torbetra.app.initializer

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.threeten.bp.Duration
import ru.torbetra.app.initializer.misc.AppFeatureInitializerLogger
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import kotlin.coroutines.CoroutineContext

/**
 * Единый способ обработки параметров и ошибок различных фичевых инициализаторов.
 */
abstract class AbsAppFeatureInitializer(
    override val telemetryName: String,
    protected val dispatchersProvider: DispatchersProvider,
    protected val logger: AppFeatureInitializerLogger = AppFeatureInitializerLogger.DEFAULT,
) : AppFeatureInitializer {

    /**
     * Ожидаемый таймаут для инициализации.
     */
    protected open val expectedTimeout: Duration
        get() = AppFeatureInitializer.DEFAULT_TIMEOUT

    /**
     * Таймаут с указанием дельты [AppFeatureInitializer.INITIALIZATION_TIMEOUT_DELTA_MS].
     * Если он не положительный, инициализация выполняется без ограничения по времени.
     */
    final override val timeout: Duration by lazy {
        // Computed once on first access; the default four-second expectedTimeout gives 4100 ms,
        // and only an expectedTimeout of -100 ms or less turns off the limit.
        expectedTimeout.plusMillis(AppFeatureInitializer.INITIALIZATION_TIMEOUT_DELTA_MS)
    }

    /**
     * Resolved through the dispatcher extension in AppFeatureInitializer, which returns the
     * provider's io context unless an implementation overrides it.
     */
    private val actualDispatcher: CoroutineContext by lazy {
        dispatchersProvider.dispatcher
    }

    @Suppress("TooGenericExceptionCaught")
    final override suspend fun initialize(): AppFeatureInitializer.InitializationResult {
        return try {
            log("start initialization with timeout ${timeout.toMillis()} millis on $actualDispatcher")
            when {
                // A non-positive timeout skips withTimeout, which would otherwise cancel the block
                // at once.
                timeout.toMillis() <= 0L -> initWithContext()
                else -> withTimeout(timeout.toMillis()) { initWithContext() }
            }
        } catch (e: Throwable) {
            // A cancellation goes on only when the caller itself is cancelled.
            if (e is CancellationException) currentCoroutineContext().ensureActive()
            // A timeout is logged at debug level without the trace; any other Throwable goes to
            // the error log with the exception.
            when (e is TimeoutCancellationException) {
                true -> log("initialization failed due to timeout error")
                else -> logger.e("$name initialization failed", e)
            }
            // Exceptions from performInitialization do not escape; the result is whatever Error
            // the subclass returns.
            recoverFromError(e)
        }
    }

    override fun toString(): String {
        return "AppFeatureInitializer(name='$name', telemetryName='$telemetryName', " +
            "constraints='$constraints', timeout=$timeout, actualDispatcher=$actualDispatcher)"
    }

    /**
     * Prefixes each message with name so output from different initializers can be told apart.
     */
    private fun log(message: String, throwable: Throwable? = null) {
        logger.d("$name $message", throwable)
    }

    private suspend fun initWithContext() = withContext(actualDispatcher) {
        performInitialization()
    }

    /**
     * Непосредственный блок инициализации фичи.
     */
    @Throws(Throwable::class)
    protected abstract suspend fun performInitialization(): AppFeatureInitializer.InitializationResult

    /**
     * В случае возникновения ошибки [AppFeatureInitializer.InitializationResult.Error], можно оповестить результат и восстановиться
     */
    protected abstract suspend fun recoverFromError(throwable: Throwable): AppFeatureInitializer.InitializationResult.Error
}
