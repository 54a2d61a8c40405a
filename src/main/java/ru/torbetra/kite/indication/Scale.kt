/*
 * Shared tags that ScaleIndicationNode maps interactions to, plus the default spring used for
 * scaling.
 */
package ru.torbetra.kite.indication

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

internal const val ExitInteraction = "exit"

internal const val EnterInteraction = "enter"

internal const val PressInteraction = "press"

/**
 * Spring with the library's default damping and stiffness.
 */
internal val DefaultScaleSpec: SpringSpec<Float> = spring<Float>()
