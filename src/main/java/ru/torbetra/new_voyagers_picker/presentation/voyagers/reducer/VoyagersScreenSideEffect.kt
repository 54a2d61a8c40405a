/*
 * Declares the one-off effects the UI reducer emits for the UI to act on: returning the picked
 * result, closing the screen, or opening the child-adding screen. Save is a value class over a
 * single output. DismissScreen and OpenChildren carry no payload, so every emission of one of them
 * is the same object.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer

import kotlin.jvm.JvmInline

import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput

sealed interface VoyagersScreenSideEffect {
    /**
     * Дата сообщает Presentation Layer, что диалог выбора пассажиров
     * по сценарию настройки завершен. В полезной нагрузке этого типа
     * находятся данные, описывающие настройки пассажиров,
     * которые выбрал Пользователь.
     */
    @JvmInline
    value class Save(
        val output: VoyagersPickerSolutionOutput
    ) : VoyagersScreenSideEffect

    /**
     * Объект, который обозначает, что Ui должен разрушить стек
     * ровно в тот момент когда это будет можно
     */
    data object DismissScreen : VoyagersScreenSideEffect

    /**
     * Объект, который обозначает, что Ui должен открыть
     * экран добавления ребенка
     */
    data object OpenChildren : VoyagersScreenSideEffect
}
