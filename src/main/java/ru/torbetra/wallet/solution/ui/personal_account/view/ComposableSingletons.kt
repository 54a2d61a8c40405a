/*
 * Holds composable lambdas for the personal account screen's top bar as properties of a singleton,
 * so each is created once and then reused.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.navbar.MediumNavBarTitle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.wallet.solution.R

/**
 * `lambda_2` reads `lambda_1` each time it runs, so reassigning `lambda_1` also changes the nav
 * bar title.
 */
object `ComposableSingletons$PersonalAccountScreenKt` {
  // Screen title text
  internal var lambda_1: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.wlt_personal_account_screen_title),
        style = TypographyTokens.compact600,
    )
  }

  // Nav bar title wrapping the screen title text
  internal var lambda_2: @Composable () -> Unit = {
    MediumNavBarTitle(
        title = lambda_1,
    )
  }

  // Back navigation icon
  internal var lambda_3: @Composable () -> Unit = {
    Icon(
        Icons.angle_arrow_left_outline,
        contentDescription = null,
    )
  }
}
