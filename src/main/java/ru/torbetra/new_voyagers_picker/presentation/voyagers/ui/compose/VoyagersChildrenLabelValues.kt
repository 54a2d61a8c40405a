/*
 * Adds the children rows to a label-value list. A primary row shows the subtitle label next to the
 * resolved age text, and a secondary row with place information follows when it exists.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.new_voyagers_picker.R

import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenViewState

@Suppress("FunctionName")
@Composable
fun LabelValueListScope.VoyagersChildrenLabelValues(
  children: VoyagersScreenViewState.Children,
) {
  PrimaryLabelValue(
    label = {
      VoyagersSubtitleLabelValues()
    },
    value = {
      Text(children.age.resolve())
    },
  )
  
  // The secondary row appears only when placeInfo is present; otherwise the list ends with the age
  // row.
  if (children.placeInfo != null) {
    SecondaryLabelValue(
      label = {
        Text(children.placeInfo.resolve())
      },
      value = null,
      labelMaxLines = Int.MAX_VALUE,
    )
  }
}

/** The child row's name. */
@Composable
private fun VoyagersSubtitleLabelValues() {
  Text(stringResource(R.string.psng_child))
}
