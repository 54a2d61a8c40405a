/*
 * Emits one segmented item per travel class model, in list order. Each item passes its own domain
 * travel class back through the one shared click callback.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.segmentedcontrol.SegmentedControlContentScope
import ru.torbetra.kite.segmentedcontrol.SegmentedItem
import ru.torbetra.new_voyagers_picker.presentation.voyagers.state.VoyagersScreenViewState

import kotlinx.collections.immutable.ImmutableList

@Composable
fun SegmentedControlContentScope.VoyagersTravelClassSwitches(
  travelClasses: ImmutableList<VoyagersScreenViewState.TravelClassUiModel>,
  onTravelClassClick: (TravelClass) -> Unit,
) {
  // Each item gets weight 1f, so the items split the control's width equally. Selection simply
  // mirrors each model's isSelected flag. The click lambda is remembered per callback and item, so
  // it is rebuilt only when either changes.
  travelClasses.forEach { travelClass ->
    SegmentedItem(
      label = travelClass.text.resolve(),
      isSelected = travelClass.isSelected,
      onClick = remember(onTravelClassClick, travelClass) {
        { onTravelClassClick(travelClass.domainModel) }
      },
      modifier = Modifier
        .weight(1f)
        .testTag("VoyagersTestTag:classSwitch"),
    )
  }
}
