/*
 * Holds composable lambdas for the taxes screen as single shared instances, so the same lambda is
 * reused instead of recreated.
 */
package ru.torbetra.feed.details.hotels.presentation.tax.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.feed.details.hotels.presentation.tax.model.TaxesScreenViewState

@StabilityInferred(parameters = 0)
@Suppress("ClassOrdering")
internal object ComposableSingletons {

  /**
   * A plain 8 dp vertical gap.
   */
  internal val `lambda1`: @Composable () -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
  }

  /**
   * Gives 16 dp of vertical space in total, split evenly above and below the divider.
   */
  internal val `lambda2`: @Composable () -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
    Divider()
    Spacer(modifier = Modifier.height(8.dp))
  }

  /**
   * Renders TaxesScreen with two fixed sample rows and an empty callback, so it needs no
   * ViewModel.
   */
  internal val `lambda3`: @Composable () -> Unit = {
    TaxesScreen(
      TaxesScreenViewState(
        taxesNamesToValues = persistentListOf(
          "Курортный налог" to "104 ₽",
          "Городской налог" to "96 ₽"
        )
      ), {}
    )
  }
}
