/*
 * Defines a closed set of pagination bar palettes, each with background and bar colors for light
 * and dark variants; the private constructor limits instances to Default and Static, which entries
 * lists.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.ui.graphics.Color

class PaginationBarColor private constructor(
  internal val backgroundLight: Color,
  internal val backgroundDark: Color,
  internal val barLight: Color,
  internal val barDark: Color,
) {
  /**
   * Compares by reference to name the two predefined palettes.
   */
  override fun toString(): String = when (this) {
    Default -> "Default"
    Static -> "Static"
    else -> "Unknown"

  }

  companion object {
    val Default = PaginationBarColor(
      backgroundLight = Color(159, 162, 194, 51),
      backgroundDark = Color(143, 148, 184, 51),
      barLight = Color(107, 88, 252, 255),
      barDark = Color(182, 182, 252, 255),
    )

    val Static = PaginationBarColor(
      backgroundLight = Color(255, 255, 255, 127),
      backgroundDark = Color(255, 255, 255, 127),
      barLight = Color(255, 255, 255, 255),
      barDark = Color(255, 255, 255, 255),
    )

    val entries: List<PaginationBarColor> = listOf(Default, Static)
  }
}
