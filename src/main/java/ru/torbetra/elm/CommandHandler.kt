/*
 * Contract for running commands outside the reducer: commands go in through onCommand or
 * onCancelableCommand, and their outcomes come back as Resource-wrapped events on eventSource.
 */
package ru.torbetra.elm

import kotlinx.coroutines.flow.Flow

/**
 * Обработчик внешних признательных ресурсов ([Event]) по [Command]
 *
 * @param Event Событие
 * @param Command Команда
 * @param eventSource Возвращает результат выполнения [Command] в виде [Event]
 * @param onCommand Колбэк на [Command]
 * @param onCancelableCommand Колбэк на [CancelableCommand]
 */
interface CommandHandler<Event : Any, Command : Any> {

    val eventSource: Flow<Resource<Event>>

    suspend fun onCommand(command: Command)

    suspend fun onCancelableCommand(command: Command)
}
