package ru.torbetra.elm

/**
 * Команда которая автоматически освобождает предыдущие экземпляры
 * комманд типа [CancelableCommand] если таковые еще существуют в
 * потоке команд. Логика кэнсела должно обрабатываться в [onCancelableCommand]
 */
interface CancelableCommand
