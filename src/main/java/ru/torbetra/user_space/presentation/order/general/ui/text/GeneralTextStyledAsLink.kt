/*
 * Shows a resolved TextUiModel as link-styled text that calls onClick when tapped.
 * GeneralTextStyledAsLink does this with ClickableText in link colour, and
 * GeneralTextStyledAsLinkKite does it by wrapping the whole string in a clickable LinkAnnotation
 * rendered by Kite Text. Each resolves the model during composition, and the previews render both
 * with fixed text.
 */
package ru.torbetra.user_space.presentation.order.general.ui.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceTextStyles

/**
 * Tag of the single clickable annotation built in GeneralTextStyledAsLinkKite; nothing in this
 * file reads it back.
 */
private const val CLICKABLE_TEXT_TAG = "ClickableTextTag"

@Composable
internal fun GeneralTextStyledAsLink(
    model: TextUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The tap offset from ClickableText is ignored, so a tap on any character calls onClick, and
    // the default empty onClick leaves the text tappable but inert.
    ClickableText(
        text = AnnotatedString.Builder().apply {
            append(model.resolve())
        }.toAnnotatedString(),
        modifier = modifier,
        style = UserSpaceTextStyles.narrowRoboto15.copy(color = TutuTheme.colors.link),
        onClick = { onClick() },
    )
}

@Composable
internal fun GeneralTextStyledAsLinkKite(
    model: TextUiModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val textLinkStyle = LocalTextLinkStyle.current
    val linkText = model.resolve()
    // The listener is remembered once, so it reads the latest onClick through updated state
    val onClickListener by rememberUpdatedState(onClick)
    val linkInteractionListener = remember { LinkInteractionListener { onClickListener() } }

    // Rebuilt only when the resolved string or the link style changes; the listener is one
    // remembered instance, so it need not be a key.
    val styledLinkText = remember(linkText, textLinkStyle) {
        buildAnnotatedString {
            // The link covers the whole text: a ten-character string gets one annotation spanning
            // offsets 0 to 10.
            withLink(
                LinkAnnotation.Clickable(
                    tag = CLICKABLE_TEXT_TAG,
                    styles = textLinkStyle,
                    linkInteractionListener = linkInteractionListener
                )
            ) {
                append(linkText)
            }
        }
    }

    Text(
        text = styledLinkText,
        modifier = modifier
    )
}

@Preview
@Composable
private fun GeneralTextStyledAsLinkPreview() {
    GeneralTextStyledAsLink(
        model = PlainText("Текст ссылки"),
        onClick = { },
    )
}

@Preview
@Composable
private fun GeneralTextStyledAsLinkKitePreview() {
    GeneralTextStyledAsLinkKite(
        model = PlainText("Текст ссылки"),
        onClick = { },
    )
}
