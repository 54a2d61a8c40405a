/*
 * Builds the node that draws a background indication for one interaction source. The colour comes
 * either from a ColorProducer or from a fixed Color. The private primary constructor holds both
 * colour slots. Each secondary constructor fills one slot and leaves the other empty: null for the
 * producer, Color.Unspecified for the colour. create turns whichever slot is set into a single
 * producer for BackgroundIndicationNode. equals and hashCode cover every field, so two factories
 * built from the same arguments count as the same indication.
 */
package ru.torbetra.kite.indication

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.DelegatableNode

/**
 * At most one colour source is meaningful per instance; the private constructor is reached only
 * through the two secondary constructors below, which keep that rule.
 */
internal class BackgroundIndicationNodeFactory private constructor(
  private val colorProducer: ColorProducer?,
  private val color: Color,
  private val shape: Shape?,
  private val paddings: PaddingValues?,
  private val enableSoundEffect: Boolean,
) : IndicationNodeFactory {

  internal constructor(
    colorProducer: ColorProducer,
    shape: Shape?,
    paddings: PaddingValues?,
    enableSoundEffect: Boolean,
  ) : this(
    colorProducer = colorProducer,
    color = Color.Unspecified,
    shape = shape,
    paddings = paddings,
    enableSoundEffect = enableSoundEffect,
  )

  internal constructor(
    color: Color,
    shape: Shape?,
    paddings: PaddingValues?,
    enableSoundEffect: Boolean,
  ) : this(
    colorProducer = null,
    color = color,
    shape = shape,
    paddings = paddings,
    enableSoundEffect = enableSoundEffect,
  )

  override fun create(interactionSource: InteractionSource): DelegatableNode {
    @Suppress("UseIfInsteadOfWhen")
    val colorProducer = when {
      colorProducer != null -> colorProducer
      else -> ColorProducer { color }
    }
    return BackgroundIndicationNode(
      interactionSource = interactionSource,
      color = colorProducer,
      shape = shape,
      paddings = paddings,
      enableSoundEffect = enableSoundEffect,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BackgroundIndicationNodeFactory) return false

    if (colorProducer != other.colorProducer) return false
    if (color != other.color) return false
    if (shape != other.shape) return false
    if (paddings != other.paddings) return false
    if (enableSoundEffect != other.enableSoundEffect) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses the standard 31-multiplier field combination, with null fields contributing 0,
    // consistent with equals above.
    var result = colorProducer?.hashCode() ?: 0
    result = 31 * result + color.hashCode()
    result = 31 * result + (shape?.hashCode() ?: 0)
    result = 31 * result + (paddings?.hashCode() ?: 0)
    result = 31 * result + enableSoundEffect.hashCode()
    return result
  }
}
