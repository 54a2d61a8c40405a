/*
 * A LevelListDrawable holding one child per IconSize, choosing among them on each draw from the
 * canvas size. The init block registers every child under its size's level, and draw switches
 * level before anything is painted.
 */
package ru.torbetra.icon

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import kotlin.math.max

/**
 * [Drawable] which does not have resizing bugs.
 *
 * Creates [LevelListDrawable] and select [Drawable] based on canvas size and [sizeLevels].
 *
 */
@Stable
public class MultiSizeIconDrawable public constructor(
  drawables: IconSizeContainer<Drawable>,
  private val density: Density,
) : LevelListDrawable() {

  init {
    drawables.forEach { (size: IconSize, drawable: Drawable) ->
      val level: Int = sizeLevels[size]
      // Each range is a single level, so only that exact value selects this child.
      addLevel(level, level, drawable)
    }
  }

  override fun draw(canvas: Canvas) {
    val selectedSize: Int = with(density) {
      // The larger side counts: a 100×40 canvas is compared as 100 px with the SMALL boundary in
      // pixels.
      val containerSize = max(
        a = canvas.width,
        b = canvas.height,
      )
      sizeLevels.select(
        containerSizePx = containerSize.toFloat(),
        toPx = { it.toPx() },
      )
    }

    if (selectedSize != level) {
      // Changing the level selects the matching drawable at once, so it is drawn in this pass.
      setLevel(selectedSize)
    }
    super.draw(canvas)
  }

  public companion object {
    private val sizeLevels: IconSizeContainer<Int> = IconSizeContainer(1, 2)
  }
}
