/*
 * Shows markdown in Compose by hosting a classic TextView through AndroidView and letting Markwon
 * fill it with styled spans. The composable resolves the ambient content color and builds a
 * Markwon instance remembered per settings and link callback. It creates the TextView once with a
 * click listener and link movement. On each update pass the private apply helpers copy the Compose
 * TextStyle and line spacing onto the view, and the markdown is set last.
 */
package ru.torbetra.user_space.presentation.base.ui.markdown

import android.graphics.Typeface
import android.graphics.text.LineBreaker
import android.os.Build
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.TypefaceCompat
import androidx.core.widget.TextViewCompat
import io.noties.markwon.Markwon
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceMarkdownSettings
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel

/**
 * A Composable function for displaying a block of markdown text.
 *
 * This function renders markdown text within a Jetpack Compose UI, allowing customization of various text properties
 * through the `MarkdownTextSettings` class. It also supports optional click handling on the entire text block
 * and link clicks within the markdown.
 *
 * @param text The markdown text to be rendered. This should be a valid markdown string.
 * @param modifier A [Modifier] to be applied to the composable for UI customization (e.g., padding, size).
 * @param settings A [MarkdownTextSettings] object that defines the appearance of the markdown text.
 *                 It includes settings for text style and line spacing.
 * @param onClick A lambda function that is called when the entire text block is clicked. This can be used to handle
 *                interactions with the block as a whole.
 * @param onLinkClicked A lambda function that is called when a link within the markdown is clicked.
 *                      The lambda receives the link's URL as a [String] parameter.
 **/
@Composable
fun MarkdownTextBlock(
    text: MarkdownTextUiModel,
    modifier: Modifier = Modifier,
    settings: MarkdownTextSettings = UserSpaceMarkdownSettings.defaultMarkdownSettings(),
    onClick: (() -> Unit)? = null,
    onLinkClicked: ((String) -> Unit)? = null
) {
    // The ambient alpha is folded into the ambient color, so black at alpha 0.74 gives a
    // translucent black. This is the color used when the style's color is Unspecified.
    val defaultColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)

    val context = LocalContext.current
    val density = LocalDensity.current

    // Keeps the latest link callback without rebuilding Markwon on every recomposition
    val onLinkClickedState = onLinkClicked?.let { rememberUpdatedState(it) }

    // The holder from rememberUpdatedState stays the same object across recompositions. This key
    // therefore changes only with settings, or when the link callback switches between null and
    // non-null.
    val markwon = remember(settings, onLinkClickedState) {
        MarkwonInitializer.create(context, density, settings, onLinkClickedState)
    }

    // The factory runs once per view instance. Update runs after it and again whenever state read
    // inside it changes, such as settings or text.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                // A click listener is attached only when onClick is non-null; otherwise the view
                // gets none.
                onClick?.let { click ->
                    setOnClickListener { click.invoke() }
                }

                setTextIsSelectable(isTextSelectable)
                // Without a movement method, link spans such as LinkSpan would not receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        },
        update = { textView ->
            val textStyle = settings.style
            val textColor =
                if (textStyle.color == Color.Unspecified) {
                    defaultColor
                } else {
                    textStyle.color
                }.toArgb()
            applyTextColor(
                textView = textView,
                argbColor = textColor
            )
            applyFontSize(
                textView = textView,
                textStyle = textStyle
            )
            applyLineHeight(
                textView = textView,
                textStyle = textStyle
            )
            applyLineSpacing(
                textView = textView,
                settings = settings
            )
            applyTextAlign(
                textView = textView,
                align = textStyle.textAlign
            )
            textStyle.fontStyle?.let {
                // Font style and weight are applied only when the style sets them; a null leaves
                // the view's current typeface.
                applyFontStyle(
                    textView = textView,
                    fontStyle = it
                )
            }
            textStyle.fontWeight?.let {
                applyFontWeight(
                    textView = textView,
                    fontWeight = it
                )
            }

            markwon.setMarkdown(textView, text.text)
        }
    )
}

private fun applyTextColor(
    textView: TextView,
    @ColorInt argbColor: Int
) {
    textView.setTextColor(argbColor)
}

private fun applyFontSize(textView: TextView, textStyle: TextStyle) {
    // The numeric size is always treated as sp, whatever unit the TextUnit carries, so 16.sp
    // becomes setTextSize(SP, 16f).
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textStyle.fontSize.value)
}

private fun applyLineSpacing(textView: TextView, settings: MarkdownTextSettings) {
    // lineSpacingExtra is added in pixels and lineSpacingMultiplier scales the font's own spacing.
    textView.setLineSpacing(settings.lineSpacingExtra, settings.lineSpacingMultiplier)
}

private fun applyLineHeight(textView: TextView, textStyle: TextStyle) {
    // Only sp line heights are converted; em or unspecified values leave the view's line height as
    // it was. For example, 24.sp at a scaled density of 2.0 gives 48 px, truncated by toInt.
    if (textStyle.lineHeight.isSp) {
        TextViewCompat.setLineHeight(
            textView,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                textStyle.lineHeight.value,
                textView.context.resources.displayMetrics
            ).toInt()
        )
    }
}

private fun applyTextAlign(textView: TextView, align: TextAlign) {
    // Start/Left and End/Right map to the text-relative alignments. Justify and any other value
    // fall through to TEXT_START.
    textView.textAlignment = when {
        align == TextAlign.Left || align == TextAlign.Start -> {
            TextView.TEXT_ALIGNMENT_TEXT_START
        }

        align == TextAlign.Right || align == TextAlign.End -> {
            TextView.TEXT_ALIGNMENT_TEXT_END
        }

        align == TextAlign.Center -> {
            TextView.TEXT_ALIGNMENT_CENTER
        }

        else -> {
            TextView.TEXT_ALIGNMENT_TEXT_START
        }
    }
    // Justify is layered on top of the start alignment through inter-word justification, which is
    // only available from API 29.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && align == TextAlign.Justify) {
        textView.justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
    }
}

private fun applyFontWeight(textView: TextView, fontWeight: FontWeight) {
    textView.typeface = TypefaceCompat.create(textView.context, textView.typeface, fontWeight.weight, textView.typeface?.isItalic == true)
}

private fun applyFontStyle(textView: TextView, fontStyle: FontStyle) {
    val android_typeface_style: Int = when {
        fontStyle == FontStyle.Italic -> {
            Typeface.ITALIC
        }

        fontStyle == FontStyle.Normal -> {
            Typeface.NORMAL
        }

        else -> Typeface.NORMAL
    }
    // Reuses the view's current typeface family and swaps only its style (ITALIC for Italic,
    // NORMAL otherwise), so any family chosen elsewhere is kept.
    textView.setTypeface(textView.typeface, android_typeface_style)
}
