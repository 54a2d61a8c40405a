/*
 * Turns a text made of plain and clickable parts into a Compose AnnotatedString by appending each
 * part's text in order. Clickable parts are wrapped in a link with the theme's brand colour, and
 * the link's listener hands that part's text and type back to the caller. Because it reads
 * KiteTheme colours, it must run during composition.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import ru.torbetra.kite.KiteTheme
import ru.torbetra.wallet.solution.ui.personal_account.model.ClickableTextType
import ru.torbetra.wallet.solution.ui.personal_account.view.model.clickable_text.ClickableTextPart
import ru.torbetra.wallet.solution.ui.personal_account.view.model.clickable_text.TextWithClickableParts

@Composable
fun TextWithClickableParts.buildStringWithClickableParts(
    onTextClicked: (String, ClickableTextType) -> Unit
): AnnotatedString {
    val linkColor = KiteTheme.colors.contentBrandPrimary
    return buildAnnotatedString {
    // The result is the parts' texts joined in list order. A part that is neither ClickableText
    // nor PlainText adds nothing, because there is no final else.
    this@buildStringWithClickableParts.parts.forEach { textPart ->
        if (textPart is ClickableTextPart.ClickableText) {
            // The link tag is the name of the clickable part's type
            withLink(LinkAnnotation.Clickable(
                tag = textPart.type.name,
                styles = TextLinkStyles(SpanStyle(color = linkColor)),
                linkInteractionListener = { onTextClicked(textPart.text, textPart.type) }
            )) {
                append(textPart.text)
            }
        } else if (textPart is ClickableTextPart.PlainText) {
            append(textPart.value)
        }
    }
    }
}
