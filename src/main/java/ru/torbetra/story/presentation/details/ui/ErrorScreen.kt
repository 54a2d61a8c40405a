/*
 * Full-screen error states for story details. Two public screens, one for a server error and one
 * for missing content, each pick three string resources and forward the caller's callbacks and
 * modifier to a shared private layout. That layout fills the available space over a transparent
 * background, pins a close control to the top-right corner and centres a status block holding the
 * title, the description and one action button. In the not-found case the button label comes from
 * the close-button resource, yet a tap still fires onActionButtonClick rather than onCloseClick.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.button.TutuBrandButton
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.statusblock.StatusBlock
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.story.R

/**
 * Both callbacks are passed through unchanged, so the caller alone decides what the action button
 * and the close control do.
 */
@Composable
fun ServerErrorScreen(
    onCloseClick: () -> Unit,
    onActionButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    MessageWithButtonScreen(
        title = stringResource(R.string.stsn_stories_error_title),
        description = stringResource(R.string.stsn_stories_error_text),
        actionButtonText = stringResource(R.string.stsn_stories_button_refesh),
        onCloseClick = onCloseClick,
        onActionButtonClick = onActionButtonClick,
        modifier = modifier
    )
}

/**
 * The preview renders the screen inside KiteTheme with no-op callbacks, so taps in the preview
 * have no effect.
 */
@Preview
@Composable
private fun ErrorScreenPreview() {
    KiteTheme(true) {
        ServerErrorScreen(
            onCloseClick = {},
            onActionButtonClick = {}
        )
    }
}

@Composable
fun NotFoundScreen(
    onCloseClick: () -> Unit,
    onActionButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    MessageWithButtonScreen(
        title = stringResource(R.string.stsn_stories_not_found_title),
        description = stringResource(R.string.stsn_stories_not_found_text),
        actionButtonText = stringResource(R.string.stsn_stories_button_close),
        onCloseClick = onCloseClick,
        onActionButtonClick = onActionButtonClick,
        modifier = modifier
    )
}

@Preview
@Composable
private fun NotFoundScreenPreview() {
    KiteTheme(true) {
        NotFoundScreen(
            onCloseClick = {},
            onActionButtonClick = {}
        )
    }
}

/**
 * Shared body for both screens. All text arrives already resolved, so this function reads no
 * resources itself. The caller's modifier is applied before fillMaxSize, so any size limits the
 * caller sets still bound the box.
 */
@Composable
private fun MessageWithButtonScreen(
    title: String,
    description: String,
    actionButtonText: String,
    onCloseClick: () -> Unit,
    onActionButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The transparent background lets whatever is drawn behind this screen show through.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = Color.Transparent
            )
    ) {
        // This is drawn before the status block, so if the two ever overlap, the status block is
        // drawn on top.
        CloseIcon(
            onClose = onCloseClick,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 12.dp, end = 12.dp)
        )
        // The block is centred in the box no matter where the close icon sits.
        StatusBlock(
            modifier = Modifier.align(Alignment.Center),
            bottomSlot = {
                TutuBrandButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    onClick = onActionButtonClick
                ) {
                    Text(
                        text = actionButtonText,
                        style = TypographyTokens.compact500,
                        typographyStyle = TypographyStyle.Accent,
                        color = KiteTheme.colors.contentNeutralPrimary
                    )
                }
            }
        ) {
            // The title and the description share the accent style and centring and differ only in
            // colour: primary for the title, secondary for the description.
            PrimaryLabelValue(
                label = null,
                value = { Text(text = title) },
                valueTypographyStyle = TypographyStyle.Accent,
                valueColor = KiteTheme.colors.contentNeutralPrimary,
            )
            PrimaryLabelValue(
                label = null,
                value = { Text(text = description) },
                valueTypographyStyle = TypographyStyle.Accent,
                valueColor = KiteTheme.colors.contentNeutralSecondary,
            )
        }
    }
}
