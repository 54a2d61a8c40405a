package ru.torbetra.train.wizard.ui.navigation

/**
 * Интерфейс позволяет переопределить стандартное поведение по нажатию на кнопку назад
 */
interface BackPressedBehavior {

    /**
     * Переопределить реализацию поведения по нажатию на аппаратную кнопку назад
     */
    fun onBackPressed()
}
