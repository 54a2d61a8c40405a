/*
 * Renders the personal account's error states as a centered status block with an icon, a title, a
 * subtitle and a retry button. Both public variants only pick an icon and three string resources,
 * then hand everything to one private builder. The retry callback is passed through unchanged to
 * the button's click handler, and no state is kept between recompositions.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.error

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.torbetra.icon.Icon
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.RichIconColor
import ru.torbetra.kite.icon.RichIcon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.statusblock.StatusBlock
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.wallet.solution.R

@Composable
internal fun ErrorNoInternet(modifier: Modifier = Modifier, onRetryClicked: () -> Unit) {
    // The no-connection variant uses the Wi-Fi slash icon. It shares the retry label resource with
    // the unknown-error variant, so only the icon, title and subtitle differ.
    ErrorStatusBlock(
        modifier = modifier,
        icon = Icons.wifi_slash,
        title = stringResource(R.string.wlt_no_internet_title),
        subtitle = stringResource(R.string.wlt_no_internet_subtitle),
        actionText = stringResource(R.string.wlt_error_try_again_action),
        onRetryClicked = onRetryClicked,
    )
}

@Composable
internal fun ErrorUnknown(modifier: Modifier = Modifier, onRetryClicked: () -> Unit) {
    // Same wiring as the no-connection variant, but with a warning-triangle icon and generic error
    // texts.
    ErrorStatusBlock(
        modifier = modifier,
        icon = Icons.exclamation_mark_triangle,
        title = stringResource(R.string.wlt_unknown_error_title),
        subtitle = stringResource(R.string.wlt_unknown_error_subtitle),
        actionText = stringResource(R.string.wlt_error_try_again_action),
        onRetryClicked = onRetryClicked,
    )
}

/**
 * The parameter order differs from the call sites, which is harmless because both callers pass
 * every argument by name.
 */
@Composable
private fun ErrorStatusBlock(
    icon: Icon,
    modifier: Modifier,
    onRetryClicked: () -> Unit,
    actionText: String,
    title: String,
    subtitle: String,
) {
    // Every slot also centers itself through its own align modifier, on top of the block-level
    // horizontal alignment passed here.
    StatusBlock(
        modifier = modifier,
        textStyles = LabelValueListStyles(TypographyStyle.Accent),
        textHorizontalAlignment = Alignment.CenterHorizontally,
        topSlot = {
            RichIcon(
                { Icon(icon, contentDescription = null) },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                backgroundColor = RichIconColor.Brand.background,
            )
        },
        bottomSlot = {
            Box(Modifier.align(Alignment.CenterHorizontally)) {
                // The fixed test tag lets UI tests find the retry button, so renaming it affects
                // any test that looks it up.
                PrimaryButton(
                    onClick = onRetryClicked,
                    size = ButtonSize._400,
                    modifier = Modifier.testTag("WALLET_PERSONAL_ACCOUNT/FULLSCREEN_ERROR_RETRY_BUTTON"),
                ) {
                    // Unlike the title and subtitle, the button label sets no text alignment.
                    PrimaryLabelValue(label = { Text(text = actionText) })
                }
            }
        },
        content = {
            PrimaryLabelValue(label = { Text(text = title, textAlign = TextAlign.Center) })
            SecondaryLabelValue(label = { Text(text = subtitle, textAlign = TextAlign.Center) })
        },
    )
}
