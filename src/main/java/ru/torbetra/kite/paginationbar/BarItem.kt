/*
 * Wraps a single geometry Size; being private, it is usable only here.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape

internal class BarItem(
  val size: Size,
  val shape: Shape?,
)
