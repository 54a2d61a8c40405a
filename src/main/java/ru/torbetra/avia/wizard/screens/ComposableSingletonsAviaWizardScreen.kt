/*
 * Keeps two icon composables as fields of a single object, so each lambda instance is created once
 * and reused wherever it is referenced. Both icons pass null as their content description.
 */
package ru.torbetra.avia.wizard.screens

import androidx.compose.runtime.Composable
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

@Suppress("ktlint")
internal object ComposableSingletonsAviaWizardScreenKt {
  // Left arrow icon of the wizard screen
  val lambda1: @Composable () -> Unit = {
    Icon(Icons.angle_arrow_left_outline, null)
  }

  // Percentage badge icon tinted with the theme's kiwi color
  val lambda2: @Composable () -> Unit = {
    Icon(
      Icons.badge_percentage_sign,
      null,
      tint = TutuTheme.colors.kiwi
    )
  }
}
