/*
 * Defines the two fixed dimension sets for a pagination bar, each holding a gap, three item sizes,
 * a middle progress width and a side width; the private constructor restricts instances to _100
 * and _200.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

class PaginationBarSize private constructor(
  internal val layoutGap: Dp,
  internal val item100Size: DpSize,
  internal val item200Size: DpSize,
  internal val item300Size: DpSize,
  internal val middleProgressWidth: Dp,
  internal val sideWidth: Dp,
) {
  /**
   * Total width is the middle plus two sides and two gaps; for _200 that is 60 + 100 + 16 = 176dp,
   * with height 8dp taken from the largest item.
   */
  internal val paginationBarSize = DpSize(
    middleProgressWidth + (sideWidth * 2f) + (layoutGap * 2f),
    item300Size.height,
  )

  override fun toString(): String = when (this) {
    _100 -> "_100"
    _200 -> "_200"
    else -> "Unknown"

  }

  companion object {
    val _100 = PaginationBarSize(
      layoutGap = 8.dp,
      item100Size = DpSize(2.dp, 2.dp),
      item200Size = DpSize(4.dp, 4.dp),
      item300Size = DpSize(6.dp, 6.dp),
      middleProgressWidth = 60.dp,
      sideWidth = 42.dp,
    )

    val _200 = PaginationBarSize(
      layoutGap = 8.dp,
      item100Size = DpSize(4.dp, 4.dp),
      item200Size = DpSize(6.dp, 6.dp),
      item300Size = DpSize(8.dp, 8.dp),
      middleProgressWidth = 60.dp,
      sideWidth = 50.dp,
    )

    val entries: List<PaginationBarSize> = listOf(_100, _200)
  }
}
