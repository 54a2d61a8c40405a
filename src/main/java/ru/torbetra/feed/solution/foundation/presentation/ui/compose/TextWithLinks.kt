/*
 * Renders text in which the first occurrence of each link key is colored with the theme link color
 * and tagged with its URL, and reports taps on those spans. TextWithLinks builds the annotated
 * string, calling StyledUrl for each link inside the builder, then maps a tap offset back to a URL
 * annotation and passes that URL to onLinkClick.
 */
@file:OptIn(ExperimentalTextApi::class)

package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.solution.foundation.presentation.model.TextLinkUiModel

@Composable
public fun TextWithLinks(
    text: String,
    links: ImmutableList<TextLinkUiModel>,
    onLinkClick: (url: String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE
) {
    val buildString = buildAnnotatedString {
        append(text)
        links.forEach {
            // Only the first match of the key is linked; for "link1" in the preview text,
            // indexStart is 15.
            val indexStart = text.indexOf(it.key)
            if (indexStart < 0) return@forEach
            // The end is exclusive, so 15 plus length 5 gives 20, covering exactly "link1".
            val indexEnd = indexStart + it.key.length
            StyledUrl(indexStart, indexEnd, it.url)
        }
    }

    // A tap on a character outside every link finds no annotation, so onLinkClick is not called.
    ClickableText(
        text = buildString,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onClick = { offset ->
            buildString.getUrlAnnotations(offset, offset).firstOrNull()?.let {
                onLinkClick(it.item.url)
            }
        }
    )
}

/**
 * Annotates and colors the same range, so the clickable area and the visible link color always
 * match.
 */
@Composable
private fun AnnotatedString.Builder.StyledUrl(indexStart: Int, indexEnd: Int, url: String) {
    val color = TutuTheme.colors.link
    addUrlAnnotation(UrlAnnotation(url), indexStart, indexEnd)
    addStyle(
        SpanStyle(color = color),
        indexStart,
        indexEnd
    )
}

@Preview
@Composable
private fun TextWithLinks() {
    TextWithLinks(
        text = "Some text with link1 and link2",
        links = persistentListOf(
            TextLinkUiModel("link1", "https://link1.url"),
            TextLinkUiModel("link2", "https://link2.url"),
        ),
        onLinkClick = {}
    )
}
