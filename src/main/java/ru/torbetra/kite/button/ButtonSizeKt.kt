@file:JvmName("ButtonSizeKt")

package ru.torbetra.kite.button

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The current button size; defaults to [ButtonSize._500].
 */
val LocalButtonSize: ProvidableCompositionLocal<ButtonSize> = staticCompositionLocalOf { ButtonSize._500 }
