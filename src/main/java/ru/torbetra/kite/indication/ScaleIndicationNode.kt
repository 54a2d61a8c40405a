/*
 * Modifier node that scales its content around its centre in response to interactions. On attach
 * it reads the sound effect and starts collecting interactions. Each interaction is reduced to a
 * press, enter or exit tag. The tag drives an Animatable between 1 and targetScale using the
 * scaleIn or scaleOut spec. draw reads the current value and applies it as a canvas scale. Presses
 * also play a click sound when one is available.
 */
package ru.torbetra.kite.indication

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import ru.torbetra.kite.soundeffect.LocalSoundEffect
import ru.torbetra.kite.soundeffect.SoundEffect
import ru.torbetra.kite.soundeffect.SoundEffectType

internal class ScaleIndicationNode(
  private val targetScale: Float,
  private val interactionSource: InteractionSource,
  private val enableSoundEffect: Boolean,
  private val scaleIn: AnimationSpec<Float>,
  private val scaleOut: AnimationSpec<Float>,
) : Modifier.Node(), ObserverModifierNode, CompositionLocalConsumerModifierNode, DrawModifierNode {

  /**
   * Set from LocalSoundEffect only when enableSoundEffect is true; cleared on detach.
   */
  private var soundEffect: SoundEffect? = null
  /**
   * Starts at 1, meaning unscaled. Because draw reads its value, the content redraws on every
   * animation frame.
   */
  private val animatedScalePercent = Animatable(1F)

  override fun onAttach() {
    // Reads the composition local once up front. observeReads then calls this again whenever that
    // local changes.
    onObservedReadsChanged()
    coroutineScope.launch {
      interactionSource.interactions
        .mapLatest { interaction ->
          when (interaction) {
            is androidx.compose.foundation.interaction.PressInteraction.Press -> PressInteraction
            is FocusInteraction.Focus,
            is HoverInteraction.Enter,
            is DragInteraction.Start -> EnterInteraction
            else -> ExitInteraction
          }
        }
        .collectLatest { interactionOperation ->
          when (interactionOperation) {
            PressInteraction -> handlePress()
            EnterInteraction -> animateToEnter()
            else -> animateToExit()
          }
        }
    }
  }

  override fun onObservedReadsChanged() {
    observeReads {
      // With sound disabled, soundEffect stays null, so handlePress plays nothing.
      if (enableSoundEffect) soundEffect = currentValueOf(LocalSoundEffect)
    }
  }

  override fun ContentDrawScope.draw() {
    val scale = animatedScalePercent.value
    val center = center
    val drawContext = drawContext
    val size = drawContext.size
    // The scale is applied only between save and restore, so nodes drawn afterwards are not
    // scaled.
    drawContext.canvas.save()
    try {
      drawContext.transform.scale(
        scaleX = scale,
        scaleY = scale,
        pivot = center,
      )
      drawContent()
    } finally {
      drawContext.canvas.restore()
      // Restores the size captured before scaling, so the draw context is returned with its
      // original size.
      drawContext.size = size
    }
  }

  override fun onDetach() {
    soundEffect = null
  }

  private suspend fun handlePress() {
    // The sound plays before the shrink starts; the call is skipped when no sound effect was read.
    soundEffect?.playSoundEffect(SoundEffectType.Click)
    animateToEnter()
  }

  private suspend fun animateToEnter() {
    animatedScalePercent.animateTo(
      targetValue = targetScale,
      animationSpec = scaleIn,
    )
  }

  private suspend fun animateToExit() {
    animatedScalePercent.animateTo(
      targetValue = 1F,
      animationSpec = scaleOut,
    )
  }
}
