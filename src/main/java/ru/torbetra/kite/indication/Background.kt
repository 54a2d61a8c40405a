/*
 * Public builders that return background Indications. The Color overload hands back one of two
 * shared instances when its arguments match a preset, and builds a new
 * BackgroundIndicationNodeFactory otherwise. The ColorProducer overload always builds a new
 * factory. All presets use Color.Unspecified and have sound enabled.
 */
package ru.torbetra.kite.indication

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.shape.SquircledCornerShape

/**
 * Preset with no shape and no paddings, returned for background(shape = null, paddings = null).
 */
private val UnspecifiedBackground: Indication = BackgroundIndicationNodeFactory(
  color = Color.Unspecified,
  shape = null,
  paddings = null,
  enableSoundEffect = true,
)

/**
 * Default inset of 12.dp on the left and right, used both as a parameter default and in the preset
 * match below.
 */
private val DefaultBackgroundPaddings: PaddingValues = PaddingValues(horizontal = 12.dp)

private val DefaultBackgroundShape: SquircledCornerShape = SquircledCornerShape(8.dp)

/**
 * Preset returned when background() is called with every default.
 */
private val DefaultBackground: Indication = BackgroundIndicationNodeFactory(
  color = Color.Unspecified,
  shape = DefaultBackgroundShape,
  paddings = DefaultBackgroundPaddings,
  enableSoundEffect = true,
)

/**
 * Per-state alpha values: pressed is strongest at 0.16, focused and hovered share 0.1, dragged is
 * lightest at 0.08.
 */
internal val DefaultRippleAlpha: RippleAlpha = RippleAlpha(
  draggedAlpha = 0.08f,
  focusedAlpha = 0.1f,
  hoveredAlpha = 0.1f,
  pressedAlpha = 0.16f,
)

/**
 * Creates a customizable Indication that draws a background over the indication area.
 *
 * @param color The color used to draw the background.
 * @param shape Defines the [Shape] of the background element. The default is [SquircledCornerShape]
 * with a radius of 8.dp.
 * @param paddings Padding values to apply around the background.
 * @param enableSoundEffect Whether to play sound effects on interaction.
 *
 * @return An [Indication] instance that draws the specified background.
 *
 * @see BackgroundIndicationNode
 */
public fun background(
  color: Color = Color.Unspecified,
  shape: Shape? = DefaultBackgroundShape,
  paddings: PaddingValues? = DefaultBackgroundPaddings,
  enableSoundEffect: Boolean = true,
): Indication {
  // Branches are checked in order. For example, background() matches the first and returns
  // DefaultBackground. background(shape = null, paddings = null) matches the second.
  // background(color = Color.Red) falls to else and allocates a new factory. Disabling sound
  // always falls to else.
  return when {
    color == Color.Unspecified &&
      shape == DefaultBackgroundShape &&
      paddings == DefaultBackgroundPaddings &&
      enableSoundEffect -> DefaultBackground
    color == Color.Unspecified &&
      shape == null &&
      paddings == null &&
      enableSoundEffect -> UnspecifiedBackground
    else -> BackgroundIndicationNodeFactory(
      color = color,
      shape = shape,
      paddings = paddings,
      enableSoundEffect = enableSoundEffect,
    )
  }
}

/**
 * Creates a customizable Indication that draws a background over the indication area.
 *
 * @param color The color used to draw the background.
 * @param shape Defines the [Shape] of the background element. The default is [SquircledCornerShape]
 * with a radius of 8.dp.
 * @param paddings Padding values to apply around the background.
 * @param enableSoundEffect Whether to play sound effects on interaction.
 *
 * @return An [Indication] instance that draws the specified background.
 *
 * @see BackgroundIndicationNode
 */
public fun background(
  color: ColorProducer,
  shape: Shape? = DefaultBackgroundShape,
  paddings: PaddingValues? = DefaultBackgroundPaddings,
  enableSoundEffect: Boolean = true,
): Indication {
  // Always a new instance, since no shared preset takes a producer.
  return BackgroundIndicationNodeFactory(
    colorProducer = color,
    shape = shape,
    paddings = paddings,
    enableSoundEffect = enableSoundEffect,
  )
}
