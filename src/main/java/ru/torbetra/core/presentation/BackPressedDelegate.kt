package ru.torbetra.core.presentation

/**
 * Экран, который может сам обработать нажатие «Назад».
 */
interface BackPressedDelegate {
    /**
     * Returns true if the back press has been consumed.
     */
    fun onBackPressed(): Boolean
}
