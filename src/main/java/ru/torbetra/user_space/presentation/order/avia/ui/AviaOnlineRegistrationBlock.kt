/*
 * Renders an airline online check-in card from a RegistrationBlock model: a header with route and
 * flight info, a tappable booking-code cell, one tappable cell per passenger when a list is
 * present, and a button that opens the registration link. Header and InformationBlock are private
 * building blocks used only by AviaOnlineRegistrationBlock. Each InformationBlock both forwards
 * its click to the caller's callback and copies its own text to the clipboard with a toast. Model
 * texts are resolved to plain strings during composition before being passed down. Two previews
 * show the card with and without passengers.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.text.InlineTextIcon
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.appendIcon
import ru.torbetra.user_space.extentions.copyTextToClipboardAndShowToast
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.presentation.base.ui.defaults.copy_icon
import ru.torbetra.user_space.presentation.order.avia.model.AviaOnlineRegistrationUiModel
import ru.torbetra.user_space.ui.R
import ru.torbetra.kite.cell.LabelValueListControlScope

@Composable
internal fun AviaOnlineRegistrationBlock(
    model: AviaOnlineRegistrationUiModel.RegistrationBlock,
    onBookNumberClick: () -> Unit,
    onPassengerNameClick: () -> Unit,
    onBtnClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read during composition because a CompositionLocal cannot be read from the button's onClick
    // lambda, which runs outside composition.
    val uriHandler = LocalUriHandler.current

    Panel(
        modifier,
        PanelSize._600.shape(),
        KiteTheme.colors.backgroundNeutral,
    ) {
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Groups the header and the information cells with no spacing of their own, so the
            // outer 16dp gap only separates this whole group from the button.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val flightNameText = model.routeName.resolve()
                val flightDescriptionText = model.flightInfo.resolve()
                Header(title = flightNameText, subtitle = flightDescriptionText)

                val bookingCode = model.bookNumber.resolve()
                InformationBlock(
                    title = stringResource(id = R.string.ussn_avia_online_registration_booking_code_title),
                    informationText = bookingCode,
                    onClick = onBookNumberClick,
                )

                val passengers = model.passengers

                // A null list yields no passenger cells at all, and so does an empty list; the
                // title string is resolved once and shared by every passenger cell.
                if (passengers != null) {
                    val passengerTitle = stringResource(id = R.string.ussn_avia_online_registration_passenger)
                    // Every passenger cell reports through the same onPassengerNameClick with no
                    // argument, so only the copied text differs between passengers.
                    passengers.forEach { passenger ->
                        InformationBlock(
                            title = passengerTitle,
                            informationText = passenger.resolve(),
                            onClick = onPassengerNameClick,
                        )
                    }
                }
            }

            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Text(text = stringResource(id = R.string.ussn_avia_online_registration_button_text))
                },
                onClick = {
                    // A failure to open the link is ignored; the click is still reported
                    runCatching { uriHandler.openUri(model.registrationLink) }
                    onBtnClick()
                },
            )
        }
    }
}

/**
 * Two-line cell: the title in accent typography with the inherited content color, and the subtitle
 * below it in the secondary neutral color.
 */
@Composable
private fun Header(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    Cell(
        modifier = modifier,
        style = CellStyle.Default,
        addonSize = CellAddonSize.Medium,
        size = CellSize.Large,
        contrast = CellContrast.Medium,
    ) {
        PrimaryLabelValue(
            label = {
                Text(
                    text = title,
                )
            },
            typographyStyle = TypographyStyle.Accent,
            color = LocalContentColor.current,
        )
        SecondaryLabelValue(
            label = {
                Text(
                    text = subtitle,
                )
            },
            color = KiteTheme.colors.contentNeutralSecondary,
        )
    }
}

/**
 * Shows a label over a value followed by an inline copy icon. Tapping anywhere on the cell calls
 * onClick first, then copies the plain informationText to the clipboard, without the trailing
 * space or icon placeholder.
 */
@Composable
private fun InformationBlock(
    title: String,
    informationText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Rebuilt only when informationText changes. For example, "345567" becomes "345567", a space,
    // and an inline placeholder keyed by COPY_ICON_ID, which Text replaces with the icon.
    val information = remember(informationText) {
        val annotatedString = AnnotatedString.Builder().apply {
            append(informationText)
            append(" ")
            appendIcon(COPY_ICON_ID)
        }.toAnnotatedString()
        annotatedString
    }

    // The single entry maps COPY_ICON_ID to the copy icon. It must use the same id as appendIcon,
    // or the placeholder has no content to draw. It is remembered without keys because it depends
    // only on constants.
    val copyIconContent = remember {
        mapOf(
            InlineTextIcon(
                Icons.copy_icon,
                COPY_ICON_ID,
            ),
        )
    }
    // Captured in composition so the click lambda can use it to reach the clipboard and show the
    // toast.
    val context = LocalContext.current

    Cell(
        modifier = modifier.clickableElement(
            onClick = {
                onClick()
                context.copyTextToClipboardAndShowToast(informationText)
            },
        ),
        style = CellStyle.Alternative,
        size = CellSize.Medium,
        addonSize = CellAddonSize.Small,
        contrast = CellContrast.Small,
    ) {
        SecondaryLabelValue(
            label = {
                Text(text = title)
            },
            color = KiteTheme.colors.contentNeutralSecondary,
        )
        PrimaryLabelValue(
            label = {
                Text(
                    text = information,
                    inlineContent = copyIconContent,
                )
            },
            typographyStyle = TypographyStyle.Accent,
            color = KiteTheme.colors.contentBrandPrimary,
        )
    }
}

/**
 * Links the placeholder written by appendIcon to its entry in the inlineContent map.
 */
private const val COPY_ICON_ID = "copyIconId"

/**
 * Two passengers produce two passenger cells under the booking code, each titled with the same
 * passenger string.
 */
@Preview
@Composable
private fun AviaOnlineRegistrationBlockPreview() {
    AviaOnlineRegistrationBlock(
        model = AviaOnlineRegistrationUiModel.RegistrationBlock(
            routeName = PlainText("Ижевск — Казань"),
            flightInfo = PlainText("SU 2123 · Уральские авиалинии"),
            bookNumber = PlainText("345567"),
            passengers = listOf(PlainText("SMIRNOV"), PlainText("SMIRNOVA")),
            registrationLink = "",
        ),
        onBookNumberClick = {},
        onPassengerNameClick = {},
        onBtnClick = {},
    )
}

/**
 * With passengers set to null, no passenger cells are drawn, and the button follows the
 * booking-code cell directly.
 */
@Preview
@Composable
private fun AviaOnlineRegistrationBlockWithoutPassengersPreview() {
    AviaOnlineRegistrationBlock(
        model = AviaOnlineRegistrationUiModel.RegistrationBlock(
            routeName = PlainText("Ижевск — Казань"),
            flightInfo = PlainText("SU 2123 · Уральские авиалинии"),
            bookNumber = PlainText("345567"),
            passengers = null,
            registrationLink = "",
        ),
        onBookNumberClick = {},
        onPassengerNameClick = {},
        onBtnClick = {},
    )
}

private val PrimaryActionText: @Composable () -> Unit = {
    Text(stringResource(R.string.ussn_avia_online_registration_button_text))
}

/**
 * The text lambda is passed to `PrimaryLabelValue` uncalled, so it composes inside that component.
 */
private val ContentSuffix: @Composable LabelValueListControlScope.() -> Unit = {
    PrimaryLabelValue(PrimaryActionText)
}
