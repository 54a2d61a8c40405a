/*
 * Kite's text: the composition locals that a slot passes to the Text inside it (style, typography
 * preset, overflow and line limit), the base style that every typography token copies, and the
 * Text and SemanticText composables that draw with them.
 */
@file:JvmName("TextKt")

package ru.torbetra.kite.text

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import ru.torbetra.kite.color.LocalContentColor

/** The base of every typography token: no font padding, so line heights are exact. */
val defaultTextStyle: TextStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))

/**
 * Made with compositionLocalOf, so changing a provided value recomposes only the Texts that read
 * it. Outside any provider the value is TextDefaults.style.
 */
val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf { TextDefaults.style }

val LocalTypographyStyle: ProvidableCompositionLocal<TypographyStyle> =
    compositionLocalOf { TypographyStyle.Unspecified }

/**
 * Outside a slot, text that overflows is clipped rather than ellipsized.
 */
val LocalTextOverflow: ProvidableCompositionLocal<TextOverflow> = compositionLocalOf { TextOverflow.Clip }

/**
 * Int.MAX_VALUE means the text has no line limit.
 */
val LocalTextMaxLines: ProvidableCompositionLocal<Int> = compositionLocalOf { Int.MAX_VALUE }

/** The string being drawn, so inline content (InlineTextIcon) can read the colour around it. */
val LocalAnnotatedString: ProvidableCompositionLocal<AnnotatedString> =
    staticCompositionLocalOf { EmptyAnnotatedString }

/**
 * Plain-string entry point. Each default it does not get comes from the locals above, so a
 * surrounding slot can set the style, preset, overflow and line limit for every Text inside it.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    typographyStyle: TypographyStyle = LocalTypographyStyle.current,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = LocalTextOverflow.current,
    maxLines: Int = LocalTextMaxLines.current,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Wraps the string without spans and forwards every argument, so both overloads draw alike.
    // inlineContent stays empty here, since this overload takes none.
    Text(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        style = style,
        typographyStyle = typographyStyle,
        fontWeight = fontWeight,
        textAlign = textAlign,
        textDecoration = textDecoration,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
    )
}

@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    typographyStyle: TypographyStyle = LocalTypographyStyle.current,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = LocalTextOverflow.current,
    maxLines: Int = LocalTextMaxLines.current,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // An explicit colour wins, then the style's, then the slot's content colour, then the default.
    val textColor = color.takeOrElse { style.color }
        .takeOrElse { LocalContentColor.current }
        .takeOrElse { TextDefaults.color }
    // The style indexed by the typography preset comes first, and merge then lets each non-null
    // argument win. A null fontWeight or textDecoration and an Unspecified alignment keep the
    // style's own values.
    val mergedStyle = style[typographyStyle].merge(
        TextStyle(
            color = textColor,
            fontWeight = fontWeight,
            textAlign = textAlign ?: TextAlign.Unspecified,
            textDecoration = textDecoration,
        )
    )
    // Inline content drawn inside BasicText reads these two locals, so an inline icon takes the
    // resolved text colour instead of the outer slot's.
    CompositionLocalProvider(
        LocalAnnotatedString provides text,
        LocalContentColor provides textColor,
    ) {
        // softWrap is fixed on, so the text breaks into lines and maxLines with overflow decides
        // where it stops. minLines makes short text at least that many lines tall.
        BasicText(
            text = text,
            modifier = modifier,
            style = mergedStyle,
            onTextLayout = onTextLayout,
            overflow = overflow,
            softWrap = true,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = inlineContent,
        )
    }
}

/** A paragraph or header of running text, spaced by its [SemanticTextStyle] paddings. */
@Composable
fun SemanticText(
    text: String,
    modifier: Modifier = Modifier,
    selectable: Boolean = false,
    color: Color = Color.Unspecified,
    style: SemanticTextStyle = SemanticTextStyle.ParagraphM,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The arguments are forwarded by position, so the parameter order here must match the
    // AnnotatedString overload.
    SemanticText(AnnotatedString(text), modifier, selectable, color, style, textAlign, maxLines)
}

@Composable
fun SemanticText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    selectable: Boolean = false,
    color: Color = Color.Unspecified,
    style: SemanticTextStyle = SemanticTextStyle.ParagraphM,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The padding is appended after the caller's modifier, so it sits inside it: a background set
    // in the modifier also covers the paddings.
    val paddedModifier = modifier.padding(top = style.paddingTop, bottom = style.paddingBottom)
    val content = @Composable {
        // No typographyStyle is passed, so the caller's LocalTypographyStyle still applies.
        // Overflow is always Ellipsis, so with maxLines = 2 a longer paragraph ends its second
        // line with an ellipsis.
        Text(
            text = text,
            modifier = paddedModifier,
            color = color,
            style = style.textStyle,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
        )
    }
    // Both branches draw the same content. SelectionContainer only adds text selection around it.
    if (selectable) SelectionContainer { content() } else content()
}
