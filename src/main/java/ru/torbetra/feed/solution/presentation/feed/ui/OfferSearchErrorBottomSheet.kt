/*
 * Shows an offer search error in a bottom sheet whose body is drawn with Compose. onCreateView
 * returns a ComposeView that hosts OrderSearchError. OrderSearchError stacks a title, a subtitle
 * and a full-width button from top to bottom. The button takes its label from
 * ComposableSingletonsOfferSearchErrorBottomSheet.buttonContent, and a click on it dismisses the
 * sheet.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment

public class OfferSearchErrorBottomSheet() : BaseBottomSheetDialogFragment() {

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // requireContext throws if the fragment is not attached to a context.
    val context = requireContext()
    return ComposeView(context).apply {
      // The composition is disposed when the view tree's lifecycle is destroyed, not when the view
      // is detached from its window.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
          OrderSearchError()
      }
    }
  }

  @Composable
  private fun OrderSearchError(): Unit {
    // wrapContentHeight keeps the sheet only as tall as the title, subtitle and button need, with
    // a 16dp inset on every side.
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(
        16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Text(text = stringResource(id =
          R.string.fdsn_offer_search_error_title), modifier =
          Modifier.padding(bottom = 8.dp), style = TutuTextStyles.directBold22)

      Text(text = stringResource(id =
          R.string.fdsn_offer_search_error_subtitle), modifier =
          Modifier.padding(bottom = 12.dp), style = TutuTextStyles.direct15)

      TutuBrandButton({ 
          
           // The qualified this names the fragment from inside the nested lambda, so the click
           // closes the whole sheet.
           this@OfferSearchErrorBottomSheet.dismiss() 
      }, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
          content = ComposableSingletonsOfferSearchErrorBottomSheet.buttonContent)
    }
  }

  /**
   * Draws exactly the same content as OrderSearchError, with no extra setup.
   */
  @Composable
  private fun PwOfferSearchError(): Unit {
    OrderSearchError()
  }
}
