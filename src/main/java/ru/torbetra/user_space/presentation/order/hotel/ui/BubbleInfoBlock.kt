/*
 * Renders an order bubble as a vertical list of typed content entries, in two parallel design
 * systems: the older Tutu components and the Kite components. Each public entry point wraps its
 * content in the matching bubble container, fed with model.params. It then hands off to a private
 * content function that walks model.contentList in order and picks one composable per
 * BubbleContent subtype. Click callbacks are passed through unchanged, and the refund-conditions
 * callback defaults to a no-op, so link entries do nothing unless a caller supplies it. The Kite
 * path also derives its padding from the first and last entries and from whether any button entry
 * is present.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.design.compose.button.TutuButtonDefaults
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.FlexButton
import ru.torbetra.kite.button.FlexButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.button.SecondaryNeutralButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.presentation.order.general.model.BubbleContent
import ru.torbetra.user_space.presentation.order.general.model.BubbleUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.Bubble
import ru.torbetra.user_space.presentation.order.general.ui.content.BubbleKite
import ru.torbetra.user_space.presentation.order.general.ui.content.MoneyTransferBlock
import ru.torbetra.user_space.presentation.order.general.ui.content.MoneyTransferBlockKite
import ru.torbetra.user_space.presentation.order.general.ui.content.TutuContactsContent
import ru.torbetra.user_space.presentation.order.general.ui.content.TutuContactsContentKite
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText
import ru.torbetra.user_space.ui.R as ussnR

/**
 * Tutu entry point. Callbacks are forwarded by position, and BubbleContent expects them in a
 * different order (refund, docs, new order, phone, email). Since every callback is () -> Unit,
 * reordering either signature would silently swap handlers rather than fail to compile.
 */
@Composable
fun BubbleBlock(
    model: BubbleUiModel<*>,
    onDocsClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onEmailClick: () -> Unit,
    onNewOrderClick: () -> Unit,
    modifier: Modifier = Modifier,
    onRefundConditionsClick: () -> Unit = {},
) {
    // The modifier goes to the bubble container, not to the inner content column.
    Bubble(bubbleParams = model.params, modifier) {
        BubbleContent(
            model,
            onRefundConditionsClick,
            onDocsClick,
            onNewOrderClick,
            onPhoneClick,
            onEmailClick
        )
    }
}

/**
 * Kite counterpart of BubbleBlock, with the same parameters and the same positional forwarding, so
 * the same ordering caution applies.
 */
@Composable
fun BubbleBlockKite(
    model: BubbleUiModel<*>,
    onDocsClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onEmailClick: () -> Unit,
    onNewOrderClick: () -> Unit,
    modifier: Modifier = Modifier,
    onRefundConditionsClick: () -> Unit = {},
) {
    BubbleKite(bubbleParams = model.params, modifier) {
        BubbleContentKite(
            model,
            onRefundConditionsClick,
            onDocsClick,
            onNewOrderClick,
            onPhoneClick,
            onEmailClick,
        )
    }
}

/**
 * Lays out entries in list order with a fixed 12dp gap between them. An empty contentList yields
 * an empty column inside the bubble.
 */
@Composable
private fun BubbleContent(
    model: BubbleUiModel<*>,
    onRefundConditionsClick: () -> Unit,
    onDocsClick: () -> Unit,
    onNewOrderClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onEmailClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        model.contentList.forEach { content ->
            when (content) {
                is BubbleContent.MoneyTransferInfo -> MoneyTransferBlock(
                    content.model
                )

                is BubbleContent.Text -> Row {
                    // iconLabel acts only as a presence flag here: the drawn icon is always
                    // Icons.ticket_flash, whatever the label holds. When it is null, both the icon
                    // and the 8dp spacer are skipped, so the text starts at the row's edge.
                    content.iconLabel?.let {
                        Icon(
                            rememberPainter(icon = Icons.ticket_flash),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                        Spacer(Modifier.width(8.dp))
                    }

                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Multiple values stack vertically 8dp apart inside the single row.
                        content.values.forEach {
                            GeneralContentText(it)
                        }
                    }
                }

                is BubbleContent.DocumentsBtn -> TutuFilledButton(
                    size = TutuButtonDefaults.mediumSize(),
                    onClick = onDocsClick,
                ) {}

                is BubbleContent.NewOrderBtn -> TutuBrandButton(
                    size = TutuButtonDefaults.mediumSize(),
                    onClick = onNewOrderClick,
                ) {}

                is BubbleContent.HowCalculatedLink -> {
                    // Both link types share onRefundConditionsClick; only the label differs, with
                    // REFUND picking the refund action text and FINE the fine action text.
                    val string = stringResource(
                        id = when (content.type) {
                            BubbleContent.HowCalculatedLink.Type.REFUND -> ussnR.string.ussn_bubble_refund_action_text
                            BubbleContent.HowCalculatedLink.Type.FINE -> ussnR.string.ussn_bubble_fine_action_text
                        }
                    )

                    // Shown as link-coloured text made clickable through clickableElement, rather
                    // than as a button as in the Kite path.
                    GeneralContentText(
                        text = string,
                        modifier = Modifier.clickableElement(onRefundConditionsClick),
                        color = TutuTheme.colors.link
                    )
                }

                is BubbleContent.Contacts -> {
                    TutuContactsContent(
                        contacts = content.model,
                        onPhoneClick = onPhoneClick,
                        onEmailClick = onEmailClick,
                    )
                }
            }
        }
    }
}

@Composable
private fun BubbleContentKite(
    model: BubbleUiModel<*>,
    onRefundConditionsClick: () -> Unit,
    onDocsClick: () -> Unit,
    onNewOrderClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onEmailClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list returns before any layout is emitted, so the Kite bubble gets no padded column
    // at all, unlike the Tutu path.
    val firstContend = model.contentList.firstOrNull() ?: return

    val lastContend = model.contentList.lastOrNull() ?: return

    // A leading money-transfer block sits flush with the top edge. Example: for
    // [MoneyTransferInfo, Text, DocumentsBtn], the top padding is 0dp, and it is 8dp for any other
    // first entry.
    val topPadding =
        if (firstContend is BubbleContent.MoneyTransferInfo) {
            0.dp
        } else {
            8.dp
        }

    // The extra bottom room applies only when the final entry is a Button: in the example above it
    // is 16dp, while a trailing Text or Contacts entry gets 8dp.
    val bottomPadding =
        if (lastContend is BubbleContent.Button) 16.dp else 8.dp

    // Computed once for the whole list and passed to every button entry, so each button gets the
    // same 8dp offset from whatever precedes it.
    val modifierButtonPadding = if (model.contentList.any { it is BubbleContent.Button }) {
        Modifier.padding(top = 8.dp)
    } else {
        Modifier
    }

    // The caller's modifier is applied first, then the derived padding. There is no fixed gap
    // between entries here, unlike the 12dp spacing in the Tutu path.
    Column(
        modifier
            .then(Modifier.padding(top = topPadding, bottom = bottomPadding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        model.contentList.forEach { content ->
            when (content) {
                is BubbleContent.MoneyTransferInfo -> MoneyTransferBlockKite(
                    content.model
                )

                is BubbleContent.Text -> TextContent(content)

                is BubbleContent.DocumentsBtn -> DocumentsBtn(
                    onClick = onDocsClick,
                    modifier = modifierButtonPadding,
                )

                is BubbleContent.NewOrderBtn -> NewOrderBtn(
                    onClick = onNewOrderClick,
                    modifier = modifierButtonPadding
                )

                is BubbleContent.HowCalculatedLink -> {
                    // Rendered with the default modifier, so link entries get none of the button
                    // top padding.
                    HowCalculatedLink(
                        content,
                        onRefundConditionsClick
                    )
                }

                is BubbleContent.Contacts -> {
                    // Contacts are tinted with the brand primary content colour, which the Tutu
                    // path does not set.
                    TutuContactsContentKite(
                        contacts = content.model,
                        onPhoneClick = onPhoneClick,
                        onEmailClick = onEmailClick,
                        contactColor = KiteTheme.colors.contentBrandPrimary
                    )
                }
            }
        }
    }
}

/**
 * Kite version of the "how calculated" action. It uses the same type-to-string mapping as the Tutu
 * path, but renders as a FlexButton of size _500 labelled with that string, with onClick bound to
 * the refund-conditions callback for both types.
 */
@Composable
private fun HowCalculatedLink(
    link: BubbleContent.HowCalculatedLink,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val string = stringResource(
        id = when (link.type) {
            BubbleContent.HowCalculatedLink.Type.REFUND -> ussnR.string.ussn_bubble_refund_action_text
            BubbleContent.HowCalculatedLink.Type.FINE -> ussnR.string.ussn_bubble_fine_action_text
        }
    )

    FlexButton(
        onClick = onClick,
        size = FlexButtonSize._500,
        modifier = modifier
    ) {
        Text(
            text = string,
        )
    }
}

/**
 * Renders one small default-style Cell per Text entry. Each value is resolved to a string and
 * shown as a label in normal typography, in list order. Unlike the Tutu path, the leading icon is
 * built from text.iconLabel itself rather than a fixed icon.
 */
@Composable
private fun TextContent(text: BubbleContent.Text, modifier: Modifier = Modifier) {
    Cell(
        modifier = modifier,
        style = CellStyle.Default,
        size = CellSize.Small,
        contrast = CellContrast.Small,
        addonSize = CellAddonSize.Small,
        // the icon slot is left empty when there is no icon label
        leftAddon = if (text.iconLabel != null) {
            {
                Icon(icon = text.iconLabel, contentDescription = null)
            }
        } else {
            null
        }
    ) {
        text.values.forEach {
            PrimaryLabelValue(typographyStyle = TypographyStyle.Normal, label = {
                Text(text = it.resolve())
            })
        }
    }
}

/**
 * Documents action drawn as a secondary neutral button of size _400.
 */
@Composable
private fun DocumentsBtn(onClick: () -> Unit, modifier: Modifier = Modifier) {
    SecondaryNeutralButton(onClick, modifier = modifier, size = ButtonSize._400) {
    }
}

/**
 * New-order action drawn as a primary button of size _400, the same size as the documents button.
 */
@Composable
private fun NewOrderBtn(onClick: () -> Unit, modifier: Modifier = Modifier) {
    PrimaryButton(onClick, modifier = modifier, size = ButtonSize._400) {
    }
}
