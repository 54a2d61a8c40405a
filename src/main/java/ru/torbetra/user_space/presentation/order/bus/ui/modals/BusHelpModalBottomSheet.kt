/*
 * Shows a help bottom sheet for a bus order: a fixed title, a description that includes the order
 * number, and optionally the support contacts. The caller owns the sheet state and the dismiss
 * handling, and passes phone and email callbacks down to the contacts block.
 */
package ru.torbetra.user_space.presentation.order.bus.ui.modals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.extentions.copyTextToClipboardAndShowToast
import ru.torbetra.user_space.presentation.base.ui.GeneralModalBottomSheet
import ru.torbetra.user_space.presentation.order.general.model.HelpDialogUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.TutuContactsContentKite
import ru.torbetra.user_space.ui.R

/**
 * The close button in the header and a dismiss of the sheet both call the same onDismissRequest,
 * so the caller handles both in one place.
 */
@Composable
fun BusHelpModalBottomSheet(
    model: HelpDialogUiModel,
    state: SheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onEmailClick: () -> Unit = {},
    onPhoneClick: () -> Unit = {},
) {
    val titleText = stringResource(R.string.ussn_help_dialog_from_help_icon_title)
    // The order number is passed as a format argument to the description string, so the text shows
    // the same value the tap handler copies.
    val messageText = stringResource(
        R.string.ussn_help_dialog_from_help_icon_description, model.orderNumber
    )
    // The context is read here during composition because a CompositionLocal cannot be read inside
    // the non-composable onClick lambda below.
    val context = LocalContext.current
    // Padding the column by the content padding and also consuming it as window insets stops
    // nested inset-aware children from applying that space a second time.
    GeneralModalBottomSheet(
        state = state,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        header = {
            ModalHeader(
                title = {
                    Text(text = titleText)
                },
                action = {
                    ModalHeaderDefaults.CloseButton(onClick = onDismissRequest)
                },
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .consumeWindowInsets(paddingValues)
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Tapping the message copies the order number
                SemanticText(
                    text = messageText,
                    style = SemanticTextStyle.ParagraphM,
                    modifier = Modifier.clickableElement(onClick = {
                        context.copyTextToClipboardAndShowToast(text = model.orderNumber)
                    })
                )
                // With null supportContacts the sheet shows only the message, and the phone and
                // email callbacks are never used.
                model.supportContacts?.let { contactsUiModel ->
                    TutuContactsContentKite(
                        contacts = contactsUiModel,
                        contactColor = KiteTheme.colors.contentBrandPrimary,
                        onPhoneClick = onPhoneClick,
                        onEmailClick = onEmailClick
                    )
                }
            }
        },
    )
}
