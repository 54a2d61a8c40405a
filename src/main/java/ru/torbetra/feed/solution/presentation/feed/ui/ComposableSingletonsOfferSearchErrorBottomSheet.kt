/*
 * Holds the button label for the offer search error sheet as one stored composable lambda.
 * OfferSearchErrorBottomSheet passes this same instance as its button content every time it
 * composes.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.R

/**
 * Because this is an object, the lambda below is created once and reused.
 */
public object ComposableSingletonsOfferSearchErrorBottomSheet {

  // Title of the button on the offer search error sheet
  internal val buttonContent: @Composable RowScope.() -> Unit = {
      Text(text = stringResource(id = R.string.fdsn_offer_search_error_button_title), color = TutuTheme.colors.icecream)
  }
}
