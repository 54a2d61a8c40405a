/*
 * Shows a tappable phone number with an optional description line, in two versions: one built from
 * kite Cell components and one from plain Compose text. Both read the call number during
 * composition. On tap, each passes that number to openDialerFor, which opens the system dial
 * screen and returns a Result. Success and failure are then forwarded to the caller's callbacks.
 * The previews supply a formatted number for display and a digits-only number for the call.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.extentions.clickableElement
import ru.torbetra.user_space.presentation.order.general.model.PhoneUiModel
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText

// region kite-ui
@Composable
fun PhoneNumberContentKite(
    phone: PhoneUiModel,
    modifier: Modifier = Modifier,
    phoneDescriptionColor: Color = LocalContentColor.current,
    phoneNumberColor: Color = phoneDescriptionColor,
    onOpenDialerSuccess: () -> Unit = {},
    onOpenDialerError: (Throwable) -> Unit = {},
) {
    val context = LocalContext.current
    val numberForCall = phone.numberForCall.resolve()
    // rememberUpdatedState lets the click lambda call the latest callbacks passed in after a
    // recomposition, not the ones it captured when it was created.
    val currentOnOpenDialerSuccess by rememberUpdatedState(onOpenDialerSuccess)
    val currentOnOpenDialerError by rememberUpdatedState(onOpenDialerError)
    Cell(
        modifier = modifier.clickableElement({
            // The tap uses the number read at the last composition, so a changed model takes
            // effect after recomposition.
            openDialerFor(context, numberForCall)
                .onSuccess { currentOnOpenDialerSuccess() }
                .onFailure { currentOnOpenDialerError(it) }
        }),
        style = CellStyle.Default,
        size = CellSize.Medium,
        contrast = CellContrast.Plain,
        addonSize = CellAddonSize.Small,
    ) {
        PrimaryLabelValue(
            value = {
                Text(text = phone.numberForShow.resolve())
            },
            style = TypographyStyle.Accent,
            color = phoneNumberColor
        )
        // With a null description, only the number row is shown.
        phone.description?.let {
            SecondaryLabelValue(
                value = {
                    Text(text = it.resolve())
                },
                color = phoneDescriptionColor
            )
        }
    }
}

/**
 * runCatching turns any exception, such as ActivityNotFoundException when no app handles the dial
 * intent, into a failed Result instead of a crash. ACTION_DIAL only opens the dialer with the
 * number filled in and does not place the call. For example, "+79001234567" becomes the URI
 * "tel:+79001234567".
 */
private fun openDialerFor(context: Context, number: String): Result<Unit> = runCatching {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$number")
    }
    context.startActivity(intent)
}

@Composable
private fun PhoneNumberTextKitePreview() {
    PhoneNumberContentKite(
        PhoneUiModel(
            numberForShow = PlainText("+7 900 123 4567"),
            numberForCall = PlainText("+79001234567"),
            description = PlainText("Для звонков по всей России"),
        ),
    )
}


// endregion

// region compose-ui

@Composable
fun PhoneNumberContent(
    phone: PhoneUiModel,
    modifier: Modifier = Modifier,
    onOpenDialerSuccess: () -> Unit = {},
    onOpenDialerError: (Throwable) -> Unit = {},
) {
    // This version uses the callbacks directly in onClick, so each recomposition builds a new
    // lambda with the current callbacks.
    val context = LocalContext.current
    val numberForCall = phone.numberForCall.resolve()
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {
        ClickableText(
            text = buildAnnotatedString {
                // The text is a single span without annotations, so a tap anywhere on the number
                // opens the dialer and the click offset is not used.
                append(phone.numberForShow.resolve())
            },
            style = TutuTextStyles.directBold17,
            onClick = {
                openDialerFor(context, numberForCall)
                    .onSuccess { onOpenDialerSuccess() }
                    .onFailure { onOpenDialerError(it) }
            }
        )
        // The optional description is drawn below the number with the shared GeneralContentText
        // style.
        phone.description?.let { GeneralContentText(it) }
    }
}

@Composable
private fun PhoneNumberTextPreview() {
    TutuTheme {
        PhoneNumberContent(
            PhoneUiModel(
                numberForShow = PlainText("+7 900 123 4567"),
                numberForCall = PlainText("+79001234567"),
                description = PlainText("Для звонков по всей России"),
            ),
        )
    }
}

// endregion
