/*
 * Provides helpers for screen metrics, a styled HTML wrapper for warning text, and spans that
 * restyle a phrase inside text. toWarningHtml relies on getDisplayMetrics to convert sp and dp
 * sizes, then writes them back as CSS pixels through getHtmlPxFromResource.
 */
package ru.torbetra.avia.core.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.TypedValue
import kotlin.math.roundToInt
import ru.torbetra.avia.core.ui.spans.CustomTextSpan
import ru.torbetra.avia.core.ui.touchin.Typefaces

private const val MAX_METRICS_TRIES_COUNT = 5
private const val WARNING_CSS_TEMPLATE = "<style>body { background-color: #FFE89E;padding:0;" +
        "margin-top:{margin-top};margin-left:0;margin-right:0;margin-bottom:{margin-bottom};" +
        "font-weight:normal;font-stretch:normal;font-size:{font-size};" +
        "line-height:{line-height};color:#000000; }</style>"

/**
 * Blocks the calling thread while width or height is not positive, retrying every 500 ms up to
 * five times (about 2.5 s). After that, or on interrupt, it returns whatever metrics it has.
 */
fun getDisplayMetrics(context: Context): DisplayMetrics {
    var metrics = context.resources.displayMetrics

    var validTriesCount = 0
    while (validTriesCount < MAX_METRICS_TRIES_COUNT && (metrics.heightPixels <= 0 || metrics.widthPixels <= 0)) {
        try {
            Thread.sleep(500)
        } catch (e: InterruptedException) {
            return metrics
        }

        metrics = context.resources.displayMetrics
        validTriesCount++
    }

    return metrics
}

/**
 * The receiver is inserted as is after the style block, so it must already be valid HTML. Sizes
 * are converted to device pixels, then divided back by density. At density 2 and default font
 * scale, 15 sp becomes 30 px and then "15px", and the line height of 30 + 8 becomes "19px".
 */
fun String.toWarningHtml(context: Context, useMarginTop: Boolean): String {
    val metrics = getDisplayMetrics(context)

    val fontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, metrics)
    val bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, metrics)
    val topMargin = if (useMarginTop) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, metrics) else 0.0f
    val lineHeight = fontSize + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, metrics)

    return "<html><body>" +
            WARNING_CSS_TEMPLATE.replace("{margin-top}", getHtmlPxFromResource(metrics, topMargin))
                    .replace("{margin-bottom}", getHtmlPxFromResource(metrics, bottomMargin))
                    .replace("{font-size}", getHtmlPxFromResource(metrics, fontSize))
                    .replace("{line-height}", getHtmlPxFromResource(metrics, lineHeight)) +
            this + "</body></html>"
}

fun customTextInString(context: Context, customText: SpannableString, customPhrase: String, typefaceName: String, textColor: Int): SpannableString =
        customTextInString(context, customText, customPhrase, typefaceName, 0, textColor)

fun customTextInString(context: Context, customText: SpannableString, customPhrase: String, typefaceName: String, textSizeInSp: Int, textColor: Int): SpannableString {
    val typeface = Typefaces.getByName(context, typefaceName)
    // The size argument is used as a dimension resource id. Zero or a negative value means no size
    // and passes 0f to the span.
    val fontSizeInPx = if (textSizeInSp > 0) context.resources.getDimensionPixelSize(textSizeInSp).toFloat() else 0.0f
    val customTextSpan = CustomTextSpan(typeface, fontSizeInPx, textColor)
    val textToCustomize = customText.toString()
    // Only the first occurrence is styled. The phrase must be present, because a start index of -1
    // makes setSpan throw.
    val startIndex = textToCustomize.indexOf(customPhrase)
    val endIndex = startIndex + customPhrase.length
    customText.setSpan(customTextSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

    // The same SpannableString that was passed in is changed and returned.
    return customText
}

/**
 * Rounds to the nearest whole CSS pixel, so 22 px at density 2 gives "11px".
 */
private fun getHtmlPxFromResource(metrics: DisplayMetrics, pxFromResource: Float) = "${(pxFromResource / metrics.density).roundToInt()}px"
