/*
 * Shows a help bottom sheet for an avia order, with a header holding a title and a close button, a
 * message that includes the order number, and an optional row of round social-network buttons.
 * AviaHelpModalBottomSheet reads HelpDialogUiModel and hands its social contacts to
 * SocialContactsRow, which builds one SocialContactButton per contact. A button tap travels back
 * up as the whole contact, so the sheet can open that contact's link and then report only its type
 * to the caller. The header close button and the sheet's own dismissal both call the same
 * onDismissRequest.
 */
package ru.torbetra.user_space.presentation.order.avia.ui.modals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.button.SecondaryIconButton
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.extentions.copyTextToClipboardAndShowToast
import ru.torbetra.user_space.extentions.openLink
import ru.torbetra.user_space.presentation.base.ui.GeneralModalBottomSheet
import ru.torbetra.user_space.presentation.order.general.model.HelpDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.TutuSocialContactUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.icon
import ru.torbetra.user_space.ui.R

@Composable
fun AviaHelpModalBottomSheet(
    model: HelpDialogUiModel,
    state: SheetState,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
    onSocialNetworkClick: (TutuSocialContactUiModel.SocialType) -> Unit = {},
) {
    val title = stringResource(R.string.ussn_help_dialog_from_help_icon_title)
    // The message resource is formatted with model.orderNumber, so the number the user sees is the
    // same value the tap handler copies.
    val text = stringResource(R.string.ussn_help_dialog_from_help_only_socials, model.orderNumber)
    // The context is read during composition because the copy and link actions run later in click
    // callbacks, and composition locals cannot be read there.
    val context = LocalContext.current
    // The content lambda both consumes paddingValues as window insets and applies them as padding,
    // so nested layouts do not add those insets a second time.
    GeneralModalBottomSheet(
        state = state,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        header = {
            ModalHeader(
                title = { Text(title) },
                action = { ModalHeaderDefaults.CloseButton(onClick = onDismissRequest) }
            )
        },
        content = { paddingValues ->
            val verticalArrangement = Arrangement.spacedBy(8.dp)
            val contentModifier = Modifier
                .consumeWindowInsets(paddingValues)
                .padding(paddingValues)
            val socialNetworks = model.supportContacts?.socialContacts
            Column(
                modifier = contentModifier,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = Alignment.Start
            ) {
                // Tapping the message copies the order number
                SemanticText(
                    text = text,
                    modifier = Modifier.clickableElement({
                        context.copyTextToClipboardAndShowToast(model.orderNumber)
                    }),
                    style = SemanticTextStyle.ParagraphM
                )
                // If supportContacts or its socialContacts is null, no row is drawn at all, while
                // an empty list still yields an empty Row.
                if (socialNetworks != null) {
                    SocialContactsRow(socialNetworks, {
                        // The link is opened first, with R.string.error_browser passed along to
                        // openLink, and only then is the caller told which social type was tapped.
                        context.openLink(it.link, R.string.error_browser)
                        onSocialNetworkClick(it.type)
                    })
                }
            }
        }
    )
}

/**
 * Lays out the buttons top-aligned, 16 dp apart, in list order, and a duplicated contact simply
 * produces a second button.
 */
@Composable
private fun SocialContactsRow(
    list: List<TutuSocialContactUiModel>,
    onSocialButtonClick: (TutuSocialContactUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        for (element in list) {
            SocialContactButton(
                model = element,
                onClick = { onSocialButtonClick(element) }
            )
        }
    }
}

@Composable
private fun SocialContactButton(
    model: TutuSocialContactUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each button is clipped to a circle and shows only the contact's icon, which has no content
    // description.
    SecondaryIconButton(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
    ) {
        Icon(model.icon, null)
    }
}
