/*
 * Shows a modal bottom sheet for a bus route point, with the point's title in the header, a
 * tappable address, and a button that opens the point on a map. BusRoutePointBottomSheet supplies
 * the sheet frame and header and hands the padding to BusRoutePointBottomSheetContent, which
 * builds the address and map actions from the dialog model. The header's close button and the map
 * button both end by calling the same onDismissRequest.
 */
package ru.torbetra.user_space.presentation.order.bus.ui.modals

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.FlexButton
import ru.torbetra.kite.button.FlexButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.extentions.copyTextToClipboardAndShowToast
import ru.torbetra.user_space.extentions.openLink
import ru.torbetra.user_space.presentation.base.ui.GeneralModalBottomSheet
import ru.torbetra.user_space.presentation.base.ui.defaults.copy_icon
import ru.torbetra.user_space.presentation.order.bus.model.BusCardUiModel
import ru.torbetra.user_space.ui.R

/**
 * The header close button and the sheet's own dismissal share onDismissRequest, so every close
 * path runs the same callback.
 */
@Composable
fun BusRoutePointBottomSheet(
    model: BusCardUiModel.BusRoutePointInfo.Dialog,
    state: SheetState,
    modifier: Modifier = Modifier,
    onCopyAddressClick: () -> Unit,
    onDismissRequest: () -> Unit = {},
) {
    // The padding is applied and also consumed as window insets, so inset-aware children inside
    // the content do not add the same space again.
    GeneralModalBottomSheet(
        state = state,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        header = {
            ModalHeader(
                title = {
                    Text(text = model.title.resolve())
                },
                action = {
                    ModalHeaderDefaults.CloseButton(
                        onDismissRequest
                    )
                },
            )
        },
    ) { paddingValues ->
        BusRoutePointBottomSheetContent(
            model = model,
            onCopyAddressClick = onCopyAddressClick,
            modifier = Modifier
                .consumeWindowInsets(paddingValues)
                .padding(paddingValues),
            onDismissRequest = onDismissRequest,
        )
    }
}

/**
 * Each section is optional: a null address or a null map link simply omits its control, so an
 * empty model gives an empty column.
 */
@Composable
fun BusRoutePointBottomSheetContent(
    model: BusCardUiModel.BusRoutePointInfo.Dialog,
    modifier: Modifier = Modifier,
    onCopyAddressClick: () -> Unit,
    onDismissRequest: () -> Unit = {},
) {
    // The context is captured during composition so the click lambdas can start activities and
    // reach the context helpers.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The let runs even when address is null, because it is not a safe call, so the null check
        // inside decides whether the button appears.
        model.address?.resolve().let { address ->
            if (address != null) {
                FlexButton(
                    onClick = {
                        context.copyTextToClipboardAndShowToast(address)
                        onCopyAddressClick()
                    },
                    size = FlexButtonSize._600,
                ) {
                    Text(text = address)
                    Icon(
                        Icons.copy_icon,
                        null,
                    )
                }
            }
        }
        // Copied into a local val so the smart cast to non-null holds for the reads below.
        val openMapLink = model.openMapLink
        if (openMapLink != null) {
            // Both texts are resolved during composition, not at click time.
            val appUri = openMapLink.appUriText.resolve()
            val webUrlUri = openMapLink.webUrlText.resolve()
            PrimaryButton(
                onClick = {
                    // Try the map app first, fall back to the web link
                    runCatching {
                        // If no app can handle the URI, startActivity throws and runCatching turns
                        // that into the web fallback.
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(appUri),
                            )
                        )
                    }.onFailure {
                        // The sheet is dismissed after either branch.
                        context.openLink(webUrlUri, R.string.error_browser)
                    }
                    onDismissRequest()
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(id = R.string.ussn_bus_card_route_point_show_on_map_title))
            }
        }
    }
}
