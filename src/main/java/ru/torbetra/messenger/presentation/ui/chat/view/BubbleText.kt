/*
 * Renders a chat text message as selectable text with clickable link ranges, rebuilding the
 * annotated string only when the model, link style or external link click listener changes.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import android.webkit.URLUtil

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewLightDark

import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

@Composable
fun BubbleText(model: ChatContentItemUiModel.Message.Text, externalLinkClickListener: ((String) -> Unit)? = null) {
    val linkStyle = LocalTextLinkStyle.current
    val rawText = model.text.resolve()

    val text = remember(model, linkStyle, externalLinkClickListener) {
        buildAnnotatedString {
            append(rawText)

            // With no links, the plain text is returned early as an annotated string without
            // annotations.
            val links = model.links ?: return@remember toAnnotatedString()

            for (link in links) {
                // guessUrl adds a missing scheme, so a bare domain still opens as a web address.
                val url = URLUtil.guessUrl(link.url)
                // A null listener leaves the click to LinkAnnotation.Url's default handling, which
                // opens the URL.
                val linkListener = if (externalLinkClickListener != null) {
                    LinkInteractionListener {
                        externalLinkClickListener(url)
                    }
                } else {
                    null
                }

                // Offsets index into rawText, the only content appended.
                addLink(
                    LinkAnnotation.Url(
                        url = url,
                        styles = linkStyle,
                        linkInteractionListener = linkListener,
                    ),
                    start = link.startIndex,
                    end = link.endIndex,
                )
            }
        }
    }

    // Lets users select and copy the message text.
    SelectionContainer {
        Text(text)
    }
}

@PreviewLightDark
@Composable
fun BubbleTextPreview() {
    // No listener is passed, so links use default handling.
    BubbleText(
        model = chatContentTextMessageUiModelMock,
    )
}
