/*
 * Public IndicationNodeFactory that creates a ScaleIndicationNode for each interaction source,
 * with its own target scale, scale-in and scale-out specs and sound setting. equals and hashCode
 * cover all four fields, so factories built from equal arguments count as the same indication.
 */
package ru.torbetra.kite.indication

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.DelegatableNode

public class ScaleIndicationNodeFactory(
  private val targetScale: Float,
  private val scaleIn: AnimationSpec<Float> = DefaultScaleSpec,
  private val scaleOut: AnimationSpec<Float> = DefaultScaleSpec,
  private val enableSoundEffect: Boolean,
) : IndicationNodeFactory {

  override fun create(interactionSource: InteractionSource): DelegatableNode {
    return ScaleIndicationNode(
      targetScale = targetScale,
      interactionSource = interactionSource,
      enableSoundEffect = enableSoundEffect,
      scaleIn = scaleIn,
      scaleOut = scaleOut,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ScaleIndicationNodeFactory) return false

    if (targetScale != other.targetScale) return false
    // Specs are compared with their own equals, so factories differing only in animation spec are
    // not equal.
    if (scaleIn != other.scaleIn) return false
    if (scaleOut != other.scaleOut) return false
    if (enableSoundEffect != other.enableSoundEffect) return false

    return true
  }

  override fun hashCode(): Int {
    var result = targetScale.hashCode()
    result = 31 * result + scaleIn.hashCode()
    result = 31 * result + scaleOut.hashCode()
    result = 31 * result + enableSoundEffect.hashCode()
    return result
  }
}
