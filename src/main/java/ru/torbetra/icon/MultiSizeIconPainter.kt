/*
 * A Painter that picks one of several painters by the draw area's larger side on every draw and
 * delegates drawing to it. Alpha and color filter are kept in Compose state and passed through,
 * and the last painter used supplies the intrinsic size.
 */
package ru.torbetra.icon

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * [Painter] which does not have resizing bugs.
 *
 * Select appropriate [Painter] based on the draw scope size.
 *
 */
@Stable
public class MultiSizeIconPainter public constructor(
  private val painters: IconSizeContainer<Painter>,
) : Painter() {

  /**
   * Starts as the default painter, so intrinsicSize is the default's until the first draw.
   */
  private var currentPainter: Painter by mutableStateOf(painters.getDefault())

  private var alpha by mutableStateOf(1f)

  private var colorFilter by mutableStateOf<ColorFilter?>(null)

  override val intrinsicSize: Size
    get() = currentPainter.intrinsicSize

  override fun applyAlpha(alpha: Float): Boolean {
    this.alpha = alpha
    // True means alpha is handled here rather than by a layer.
    return true
  }

  override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
    this.colorFilter = colorFilter
    return true
  }

  override fun DrawScope.onDraw() {
    val painter: Painter = painters.select(
      containerSizePx = size.maxDimension,
      toPx = { it.toPx() },
    )
    with(painter) {
      draw(
        size = size,
        alpha = alpha,
        colorFilter = colorFilter,
      )
    }
    currentPainter = painter
  }
}
