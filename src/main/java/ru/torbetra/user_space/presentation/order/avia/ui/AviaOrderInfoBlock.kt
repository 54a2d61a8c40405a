/*
 * Renders the avia order info card: a header, the order number, one tappable row per booking code
 * and an optional info line, stacked in a LabelValueGroup. Tapping a booking code row copies that
 * code to the clipboard with a toast, then reports the copy through the caller's analytics
 * callback. Each booking code row draws the code in link style followed by an inline copy icon,
 * which the annotated text and the inline content map find through one shared id.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.labelValueGroup.LabelValueGroupContentScope
import ru.torbetra.kite.text.InlineTextIcon
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.appendIcon
import ru.torbetra.user_space.analytics.common.model.AnalyticCopyIconBlockType
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.extentions.copyTextToClipboardAndShowToast
import ru.torbetra.user_space.presentation.base.ui.defaults.copy_icon
import ru.torbetra.user_space.presentation.order.avia.model.AviaOrderInfoUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.GeneralInfoField
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeaderKite
import ru.torbetra.user_space.presentation.order.general.ui.text.LocalTextLinkStyle
import ru.torbetra.user_space.ui.R

/**
 * The placeholder added by appendIcon and the InlineTextIcon entry must use this same key for the
 * icon to be matched to its slot.
 */
private const val COPY_ICON_ID = "copyIconId"

@Composable
internal fun AviaOrderInfoBlock(
    model: AviaOrderInfoUiModel,
    onCopyBtnClick: (AnalyticCopyIconBlockType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read during composition so the click lambdas, which run later outside composition, can still
    // reach the clipboard and show the toast.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier,
    ) {
        GeneralHeaderKite(text = model.title.resolve())
        LabelValueGroup {
            GeneralInfoField(
                label = {
                    Text(
                        text = model.orderNumberText.resolve(),
                    )
                },
            )
            // A null or empty list adds no rows; each code gets its own row, and its click copies
            // the text before sending the analytics event.
            model.bookingCodes?.forEach { bookingCode ->
                BookingCodeField(
                    code = bookingCode,
                    onCopyClick = {
                        context.copyTextToClipboardAndShowToast(bookingCode)
                        onCopyBtnClick(AnalyticCopyIconBlockType.ABOUT_ORDER_BOOKING_NUMBER)
                    },
                )
            }
            // The info row is added only when infoText is non-null.
            model.infoText?.let { infoText ->
                GeneralInfoField(
                    label = {
                        Text(
                            text = infoText.resolve(),
                        )
                    },
                )
            }
        }
    }
}

/**
 * Declared on LabelValueGroupContentScope, so it can be called only inside a LabelValueGroup
 * block, as AviaOrderInfoBlock does.
 */
@Composable
private fun LabelValueGroupContentScope.BookingCodeField(
    code: String,
    onCopyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click handler sits on the whole row, so a tap anywhere on it copies the code, not only a
    // tap on the icon.
    GeneralInfoField(
        modifier = modifier.clickableElement(
            onClick = onCopyClick,
        ),
        label = {
            val linkSpanStyle =
                LocalTextLinkStyle.current.style ?: LocalTextStyle.current.toSpanStyle()
            val bookingCodeText = stringResource(R.string.ussn_booking_code_text)
            val annotatedText = remember(code) {
                // Rebuilt only when code changes, so the label text and link style are taken from
                // the first build for a given code.
                buildAnnotatedString {
                    append(bookingCodeText)

                    // The code and the copy icon are shown in the link style
                    withStyle(linkSpanStyle) {
                        // For the code ABC123 this adds " ABC123 " after the label, so spaces
                        // separate the code from the label and from the icon.
                        append(" $code ")
                        appendIcon(COPY_ICON_ID)
                    }
                }
            }
            val inlineContent = remember {
                // Remembered with no keys because the icon and its id never change between
                // recompositions.
                mutableMapOf(
                    InlineTextIcon(Icons.copy_icon, COPY_ICON_ID),
                )
            }
            Text(
                text = annotatedText,
                inlineContent = inlineContent,
            )
        },
    )
}
