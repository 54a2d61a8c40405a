/*
 * Shows a text in which one substring becomes a tappable link to model.url. Both composables
 * resolve model.text and model.urlText, ask LocalLinkUtil for the start and end of the link, and
 * mark that range in an AnnotatedString. GeneralTextWithLink colors the range and tags it with the
 * url, and its ClickableText looks that tag up at the tapped offset. GeneralTextWithLinkKite
 * attaches a LinkAnnotation.Url styled by LocalTextLinkStyle and leaves taps to the Kite Text. In
 * both, a non-null externalLinkClickListener is called instead of opening the url.
 */
package ru.torbetra.user_space.presentation.order.general.ui.text

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.SpanStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceTextStyles
import ru.torbetra.user_space.presentation.base.util.LocalLinkUtil
import ru.torbetra.user_space.presentation.base.util.PreviewCompositionLocalWrapper
import ru.torbetra.user_space.presentation.order.general.model.LinkTextUiModel

/**
 * The same key is used to write the annotation and to read it back; if the two uses differed, taps
 * would never find the url.
 */
private const val URL_TAG = "URL"

@Composable
fun GeneralTextWithLink(
    model: LinkTextUiModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    val uriHandler = LocalUriHandler.current
    val linkUtil = LocalLinkUtil.current
    val resolvedText = model.text.resolve()
    val urlText = model.urlText.resolve()

    // Keyed on both resolved strings, so the range is found again only when the text or the link
    // label changes, not on every recomposition.
    val linkStartIndex = remember(resolvedText, urlText) {
        linkUtil.findLinkStartIndex(
            text = resolvedText,
            linkText = urlText
        )
    }

    val linkEndIndex = remember(resolvedText, urlText) {
        linkUtil.findLinkEndIndex(
            text = resolvedText,
            linkText = urlText
        )
    }

    val annotatedString = buildAnnotatedString {
        append(resolvedText)

        addStyle(
            style = SpanStyle(
                color = TutuTheme.colors.link,
            ),
            start = linkStartIndex,
            end = linkEndIndex
        )

        addStringAnnotation(
            tag = URL_TAG,
            annotation = model.url.value,
            start = linkStartIndex,
            end = linkEndIndex
        )
    }

    // Taps are matched by character offset: the range offset..offset returns annotations covering
    // that character, so a tap outside the link range gives an empty list and does nothing.
    ClickableText(
        modifier = modifier,
        text = annotatedString,
        style = UserSpaceTextStyles.narrowRoboto15,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = URL_TAG,
                start = offset,
                end = offset
            ).firstOrNull()?.let { stringAnnotation ->
                if (onClick != null) {
                    onClick.invoke()
                } else {
                    // An exception from openUri is caught and dropped, so a url that cannot be
                    // opened does not crash the tap.
                    runCatching {
                        uriHandler.openUri(stringAnnotation.item)
                    }
                }
            }
        }
    )
}

@Composable
fun GeneralTextWithLinkKite(
    model: LinkTextUiModel,
    modifier: Modifier = Modifier,
    externalLinkClickListener: (() -> Unit)? = null,
) {
    val textLinkStyle = LocalTextLinkStyle.current
    val linkUtil = LocalLinkUtil.current

    val resolvedText = model.text.resolve()
    val urlText = model.urlText.resolve()


    // rememberUpdatedState lets the LinkInteractionListener remembered below always call the
    // newest lambda passed in, without rebuilding the annotated string.
    val listener =
        externalLinkClickListener?.let { listenerState -> rememberUpdatedState(listenerState) }
    // Stays null when no external listener is given, so the LinkAnnotation.Url falls back to
    // opening the url through the URI handler.
    val linkInteractionListener = listener?.let { listenerState ->
        remember { LinkInteractionListener { listenerState.value() } }
    }
    // Rebuilt only when model, textLinkStyle or linkInteractionListener changes, and the index
    // lookups run inside so they are skipped otherwise.
    val annotatedString = remember(model, textLinkStyle, linkInteractionListener) {
        val linkStartIndex = linkUtil.findLinkStartIndex(
            text = resolvedText,
            linkText = urlText
        )

        val linkEndIndex = linkUtil.findLinkEndIndex(
            text = resolvedText,
            linkText = urlText
        )

        buildAnnotatedString {
            append(resolvedText)
            addLink(
                url = LinkAnnotation.Url(
                    url = model.url.value,
                    styles = textLinkStyle,
                    linkInteractionListener = linkInteractionListener,
                ),
                start = linkStartIndex,
                end = linkEndIndex,
            )
        }
    }
    Text(
        text = annotatedString,
        modifier = modifier
    )
}

@Composable
private fun GeneralTextWithLinkPreview() {
    PreviewCompositionLocalWrapper {
        GeneralTextWithLink(
            model = LinkTextUiModel(
                text = PlainText("Внешняя ссылка тут"),
                urlText = PlainText("Перейти"),
                url = UrlUiModel("https://yandex.ru")
            ),
        )
    }
}

@Composable
private fun GeneralTextWithLinkKitePreview() {
    PreviewCompositionLocalWrapper {
        GeneralTextWithLinkKite(
            model = LinkTextUiModel(
                text = PlainText("Внешняя ссылка тут"),
                urlText = PlainText("Перейти"),
                url = UrlUiModel("https://yandex.ru")
            ),
        )
    }
}
