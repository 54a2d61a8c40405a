/*
 * Groups four colors for the pagination bar: a background and a fill color for each of the light
 * and dark themes. The constructor is private, so the only instances are the two presets in the
 * companion. Each preset reads its colors from PaginationBarTokens once, when the companion is
 * initialized, and entries lists them in the order Default, Static.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose.paginationbar

import androidx.compose.ui.graphics.Color

/**
 * Цветовые конфигурации для PaginationBar.
 *
 * Определяет четыре цветовые настройки для пустых и заполненных элементов панели.
 *
 * @property backgroundLight цвет фона элементов PaginationBar в светлой теме.
 * @property backgroundDark цвет фона элементов PaginationBar в тёмной теме.
 * @property barLight цвет заполнения элементов PaginationBar в светлой теме.
 * @property barDark цвет заполнения элементов PaginationBar в тёмной теме.
 */
public class PaginationBarColor private constructor (
    internal val backgroundLight: Color,
    internal val backgroundDark: Color,
    internal val barLight: Color,
    internal val barDark: Color,
) {
    /**
     * Companion properties initialize from top to bottom, so entries must stay below Default and
     * Static or it would capture nulls.
     */
    public companion object {

        /**
         * Цвета для прогрессного бара в стандартном режиме.
         *
         * Адаптируется под текущую тему приложения.
         */
        public val Default: PaginationBarColor = PaginationBarColor(
            backgroundLight = PaginationBarTokens.colorLightDefaultBackground,
            backgroundDark = PaginationBarTokens.colorDarkDefaultBackground,
            barLight = PaginationBarTokens.colorLightDefaultBar,
            barDark = PaginationBarTokens.colorDarkDefaultBar
        )

        /**
         * Статические цвета, не зависимые от темы.
         */
        public val Static: PaginationBarColor = PaginationBarColor(
            backgroundLight = PaginationBarTokens.colorLightStaticBackground,
            backgroundDark = PaginationBarTokens.colorDarkStaticBackground,
            barLight = PaginationBarTokens.colorLightStaticBar,
            barDark = PaginationBarTokens.colorDarkStaticBar
        )

        /**
         * Все предустановленные цвета.
         */
        public val entries: List<PaginationBarColor> = listOf(Default, Static)
    }

    /**
     * Возвращает текстовое представление текущих цветов.
     *
     * @return "Default" или "Static" для предустановленных цветов,
     * "Unknown" для остальных.
     */
    override fun toString(): String = when {
        // equals is not overridden, so these checks compare references; since only the two
        // companion instances can exist, each maps to exactly one name.
        this == Default -> "Default"
        this == Static -> "Static"
        else -> "Unknown"
    }
}
