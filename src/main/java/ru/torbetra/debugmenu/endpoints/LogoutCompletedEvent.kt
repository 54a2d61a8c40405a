package ru.torbetra.debugmenu.endpoints

/**
 * Триггерится при смене стенда.
 */
object LogoutCompletedEvent
