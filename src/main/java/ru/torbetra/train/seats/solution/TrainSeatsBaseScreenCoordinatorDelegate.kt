/*
 * Links one screen's Solution.IO to the seat-selection scenario. onInput passes input into io,
 * onCreate starts a coroutine on the main dispatcher that collects io.outputFlow and hands each
 * output to the subclass's handleScreenOutput with the navigator and scenario output handler, and
 * onDestroy cancels that coroutine. Outputs are handled only between onCreate and onDestroy.
 */
package ru.torbetra.train.seats.solution

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ru.torbetra.foundation.solution.Solution

/**
 * Базовый класс делегата координатора экранов выбора мест
 */
abstract class TrainSeatsBaseScreenCoordinatorDelegate<Input, Output>(
    private val io: Solution.IO<Input, Output>
) {
    /**
     * Null before onCreate and after onDestroy; its cancellation is what stops output collection.
     */
    private var scope: CoroutineScope? = null

    /**
     * Обработчик входных данных
     *
     * @param input входные данные
     */
    suspend fun onInput(input: Input) {
        io.input(input)
    }

    /**
     * Обработчик onCreate для выбора мест
     *
     * @param navigator основной навигатор
     * @param outputHandler обработчик выходных данных
     */
    fun onCreate(
        navigator: Solution.Navigator,
        outputHandler: (TrainSeatsOutput) -> Unit
    ) {
        scope = MainScope().apply {
            launch {
                // collectLatest would cancel an unfinished block for a newer output, but
                // handleScreenOutput does not suspend, so each call runs to completion.
                io.outputFlow.collectLatest {
                    handleScreenOutput(
                        output = it,
                        navigator = navigator,
                        outputHandler = outputHandler,
                    )
                }
            }
        }
    }

    /**
     * Обработчик onDestroy для выбора мест
     */
    fun onDestroy() {
        scope?.cancel()
        // Clearing it makes a second onDestroy do nothing and lets a later onCreate start fresh.
        scope = null
    }

    /**
     * Обработчик выходных данных из экранов
     *
     * @param output выходные данные
     * @param navigator основной навигатор
     * @param outputHandler обработчик сценария выбора мест
     */
    abstract fun handleScreenOutput(
        output: Output,
        navigator: Solution.Navigator,
        outputHandler: (TrainSeatsOutput) -> Unit
    )
}
