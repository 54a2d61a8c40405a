/*
 * Public pop() builder: an Indication that shrinks content while it is interacted with. The
 * all-default call returns a shared instance.
 */
package ru.torbetra.kite.indication

import androidx.compose.foundation.Indication

/**
 * Scale while active: content shrinks to 92% of its size.
 */
private const val DefaultPopScale = 0.92f

private val DefaultPop: Indication = ScaleIndicationNodeFactory(
  targetScale = DefaultPopScale,
  enableSoundEffect = true,
)

/**
 * Creates an Indication that scales the content down to the [targetScale] on interaction.
 *
 * @param targetScale The scale to be applied to the content when interacted.
 * @param enableSoundEffect Whether to play sound effects on interaction.
 *
 * @return An [Indication] instance that scales the content down to the [targetScale].
 */
public fun pop(
  targetScale: Float = DefaultPopScale,
  enableSoundEffect: Boolean = true,
): Indication {
  return when {
    // Exact float match: pop(0.92f) returns DefaultPop, while pop(0.9f) or sound disabled creates
    // a new factory.
    targetScale == DefaultPopScale && enableSoundEffect -> DefaultPop
    else -> ScaleIndicationNodeFactory(
      targetScale = targetScale,
      enableSoundEffect = enableSoundEffect,
    )
  }
}
