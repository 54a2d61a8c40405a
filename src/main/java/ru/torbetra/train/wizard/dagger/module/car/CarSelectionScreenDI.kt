/*
 * File-level dp constants that size spacing, scheme width, tables and margins for the car
 * scheme and its mini version.
 */
package ru.torbetra.train.wizard.dagger.module.car

internal const val SEAT_SPACE_DP = 1f

// Стандартные параметры для экрана списка вагонов 0.6
internal const val SCHEME_WIDTH_PERCENT_DP = 0.6f
// Стандартные параметры для мини схемы
internal const val MINI_SCHEME_SEAT_SPACE_DP = 3f
internal const val MINI_SCHEME_TABLE_SPACE_DP = 3f
internal const val MINI_SCHEME_MARGIN_DP = 10f
