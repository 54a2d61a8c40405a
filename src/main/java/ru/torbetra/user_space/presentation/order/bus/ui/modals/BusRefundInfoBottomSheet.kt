/*
 * Shows a bus order's refund conditions inside a modal bottom sheet. BusRefundInfoBottomSheet
 * builds the header and passes the sheet's content padding to BusRefundInfoBlock. That block
 * stacks the description, two titled paragraphs drawn by RefundInfoParagraph, and optional support
 * text and contacts. Visibility is driven by the caller's SheetState, and this code only forwards
 * dismissal and phone taps through callbacks.
 */
package ru.torbetra.user_space.presentation.order.bus.ui.modals

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.presentation.base.ui.GeneralModalBottomSheet
import ru.torbetra.user_space.presentation.order.bus.model.BusRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.bus.model.BusRefundConditionsUiModelMocks
import ru.torbetra.user_space.presentation.order.general.model.ContactsUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.TutuContactsContentKite

@Suppress("LongMethod")
@Composable
fun BusRefundInfoBottomSheet(
    model: BusRefundConditionsUiModel.DialogUiModel,
    state: SheetState,
    modifier: Modifier = Modifier,
    onPhoneClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // The close button reuses onDismissRequest, so the button and a sheet dismissal take the same
    // path. The content padding is consumed as insets before it is applied, so inset-aware
    // children below do not add the same space again.
    GeneralModalBottomSheet(
        state = state,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        header = {
            // Title on the left, close button on the right
            ModalHeader(
                {
                    Text(text = model.title.resolve())
                },
                {
                    ModalHeaderDefaults.CloseButton(
                        onClick = onDismissRequest
                    )
                }
            )
        },
        content = {
            BusRefundInfoBlock(
                model = model,
                onPhoneClick = onPhoneClick,
                modifier = Modifier
                    .consumeWindowInsets(it)
                    .padding(it)
            )
        }
    )
}

@Composable
private fun BusRefundInfoBlock(
    model: BusRefundConditionsUiModel.DialogUiModel,
    onPhoneClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Order on screen is fixed: description, cancel reasons, late reasons, then the optional
    // support parts.
    Column(modifier = modifier) {
        SemanticText(
            text = model.description.resolve(),
            style = SemanticTextStyle.ParagraphM
        )

        RefundInfoParagraph(paragraph = model.cancelDescription)

        RefundInfoParagraph(paragraph = model.lateCancelDescription)

        // When supportContactsDescription is null, no text is emitted and the contacts follow the
        // late-reasons paragraph directly.
        model.supportContactsDescription?.let {
            SemanticText(
                text = it.resolve(),
                style = SemanticTextStyle.ParagraphM
            )
        }

        // Only the e-mail/phone contacts of the support block are shown
        model.supportContacts?.let {
            // Contact links use the brand primary content colour, and phone taps go to the same
            // onPhoneClick given to the sheet.
            TutuContactsContentKite(
                contacts = ContactsUiModel(
                    it.emailPhoneContacts,
                    null
                ),
                contactColor = KiteTheme.colors.contentBrandPrimary,
                onPhoneClick = onPhoneClick
            )
        }
    }
}

@Composable
private fun RefundInfoParagraph(
    paragraph: BusRefundConditionsUiModel.DialogUiModel.Paragraph,
    modifier: Modifier = Modifier
) {
    // Each paragraph is one Cell with a small addon size: the title on the primary line and the
    // description on the secondary line.
    Cell(
        modifier = modifier,
        addonSize = CellAddonSize.Small
    ) {
        // The title takes the inherited LocalContentColor in accent typography rather than a fixed
        // colour.
        PrimaryLabelValue(
            label = {
                Text(text = paragraph.title.resolve())
            },
            style = TypographyStyle.Accent,
            color = LocalContentColor.current
        )
        SecondaryLabelValue(
            value = {
                Text(text = paragraph.description.resolve())
            }
        )
    }
}

@Composable
private fun BusRefundInfoBlockPreview() {
    // Renders the block alone, without the sheet or its header, using the mock dialog model and a
    // no-op phone handler.
    BusRefundInfoBlock(
        model = BusRefundConditionsUiModelMocks.mockBusRefundConditionsDialogUiModel,
        onPhoneClick = {}
    )
}
