package ru.torbetra.foundation.ext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration

/**
 * Parses HTML markup (bold, italics, links...) into an annotated string; links get
 * [linkColor] when it is given.
 */
fun String.toHtmlAnnotatedString(linkColor: Color = Color.Unspecified): AnnotatedString =
    AnnotatedString.fromHtml(
        htmlString = this,
        linkStyles = TextLinkStyles(style = SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)),
    )

/** The URL of the link at [offset], if there is one */
fun AnnotatedString.findUrl(offset: Int): String? =
    getLinkAnnotations(offset, offset)
        .firstNotNullOfOrNull { (it.item as? LinkAnnotation.Url)?.url }
