/*
 * Defines what every feature initializer provides: a timeout, process constraints checked against
 * runtime ones, a name, a dispatcher and a suspend initialize returning Success or Error. The
 * companion holds shared defaults, and ErrorType maps a failure's throwable to a coarse category.
 */
package ru.torbetra.app.initializer

import org.threeten.bp.Duration
import retrofit2.HttpException
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import java.io.InterruptedIOException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Отдельный небольшой модуль инициализации, который может быть выполнен как в основном процессе приложения, так и фоновом
 */
interface AppFeatureInitializer {
    /**
     * Таймаут для инициализации модуля
     */
    val timeout: Duration

    /**
     * Ограничения. Если таковые указаны, но не передаются в [isFitConstraints] инициализация невозможна.
     */
    val constraints: Set<Constraint> get() = emptySet()

    /**
     * Uses the runtime class's simple name; the non-null assertion throws for anonymous classes,
     * whose simpleName is null.
     */
    val name: String get() = this::class.simpleName!!

    val telemetryName: String

    val DispatchersProvider.dispatcher: CoroutineContext get() = io

    /**
     * True when every declared constraint is present at runtime, so an empty constraints set
     * always fits; {MAIN_PROCESS} fits FOREGROUND_APP_PROCESS_CONSTRAINTS but not an empty set.
     */
    fun isFitConstraints(runtimeConstraints: Set<Constraint>): Boolean {
        return constraints.all { it in runtimeConstraints }
    }

    /**
     * Непосредственный блок инициализации фичи.
     */
    suspend fun initialize(): InitializationResult

    /**
     * Условия инициализации
     */
    enum class Constraint {
        /**
         * Если указан, то инициализация возможна только в основном процессе
         */
        MAIN_PROCESS,

        /**
         * Если указан, то инициализация возможна только в клиенстком процессе приложения
         */
        FOREGROUND_PROCESS,
    }

    /**
     * Результат инициализации фичи.
     */
    sealed interface InitializationResult {

        data object Success : InitializationResult

        data class Error(val throwable: Throwable) : InitializationResult {

            /**
             * Ошибка, возникшая при попытке инициализировать компонент
             */
            enum class ErrorType {
                TIMEOUT,
                NO_INTERNET,
                SERVER_ERROR,
                CLIENT,
                ;

                companion object {
                    /**
                     * Checked in order, so a throwable matching none of the other cases, such as
                     * an IllegalStateException, is classed CLIENT.
                     */
                    operator fun invoke(throwable: Throwable): ErrorType = when (throwable) {
                        is TimeoutException -> TIMEOUT
                        is InterruptedIOException -> TIMEOUT
                        is TimeoutCancellationException -> TIMEOUT
                        is NoInternetException -> NO_INTERNET
                        is HttpException -> SERVER_ERROR
                        else -> CLIENT
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Holds both constraints, so every initializer fits when checked against this set.
         */
        val FOREGROUND_APP_PROCESS_CONSTRAINTS = setOf(Constraint.MAIN_PROCESS, Constraint.FOREGROUND_PROCESS)

        /**
         * Added to expectedTimeout in AbsAppFeatureInitializer.
         */
        const val INITIALIZATION_TIMEOUT_DELTA_MS = 100L

        val DEFAULT_TIMEOUT: Duration = Duration.ofSeconds(4)
    }
}
