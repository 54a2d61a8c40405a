/*
 * Wraps a single geometry Size; being private, it is usable only here.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.ui.geometry.Size

private class BarItem(
  val size: Size,
)
