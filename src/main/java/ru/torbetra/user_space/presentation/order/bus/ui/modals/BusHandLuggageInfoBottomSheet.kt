/*
 * Shows hand-luggage information in a modal bottom sheet by filling the general info sheet with
 * the dialog model's title and description. The caller owns the sheet state and the dismiss
 * callback. The right button and a dismiss request both call that same callback, while the left
 * button stays disabled.
 */
package ru.torbetra.user_space.presentation.order.bus.ui.modals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.user_space.presentation.order.bus.model.BusLuggageUiModel
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.ui.content.modals.GeneralInfoBottomSheet
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText

/**
 * With the default empty onDismissRequest, neither the right button nor a dismiss request does
 * anything, so callers must pass one to close the sheet.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
public fun BusHandLuggageInfoBottomSheet(
  model: BusLuggageUiModel.HandLuggageInfoUiModel.Dialog,
  state: SheetState,
  modifier: Modifier = Modifier,
  onDismissRequest: () -> Unit = {}
) {
  GeneralInfoBottomSheet(
    title = model.title,
    state = state,
    closeIconState = ClickableButtonState.Enabled(onDismissRequest),
    onDismissRequest = onDismissRequest,
    modifier = modifier,
    mainButtonState = ClickableButtonState.Disabled
  ) {
    // The remembered scroll state keeps its position across recompositions and lets a long
    // description scroll inside the sheet.
    Column(
      modifier = Modifier.verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      GeneralContentText(model.description)
    }
  }
}
