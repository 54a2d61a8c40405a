/*
 * Holds fixed composable contents for the bubble info block's invoice and brand buttons, each
 * showing text read from string resources. Plain Material Text versions run in a RowScope, while
 * Kite-styled versions are wrapped by PrimaryLabelValue inside a LabelValueListControlScope.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text as KiteText
import ru.torbetra.user_space.ui.R

// Shared button contents of the bubble info block
object `ComposableSingletons$BubbleInfoBlockKt` {

  // Invoice button text
  internal var lambda_1: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.ussn_bubble_invoice_button_text))
  }

  // Brand button text
  internal var lambda_2: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.ussn_avia_bubble_brand_btn_text))
  }

  /**
   * Kite-styled invoice label, used as the content of lambda_4 rather than drawn directly.
   */
  internal var lambda_3: @Composable () -> Unit = {
    KiteText(stringResource(R.string.ussn_bubble_invoice_button_text))
  }

  /**
   * Reads lambda_3 each time it runs, so reassigning lambda_3 changes what this entry shows.
   */
  internal var lambda_4: @Composable LabelValueListControlScope.() -> Unit = {
    PrimaryLabelValue(lambda_3)
  }

  /**
   * Brand counterpart of lambda_3.
   */
  internal var lambda_5: @Composable () -> Unit = {
    KiteText(stringResource(R.string.ussn_avia_bubble_brand_btn_text))
  }

  /**
   * Brand counterpart of lambda_4, reading lambda_5 when invoked.
   */
  internal var lambda_6: @Composable LabelValueListControlScope.() -> Unit = {
    PrimaryLabelValue(lambda_5)
  }

}
