/*
 * Finds the tint for an inline content placeholder in an AnnotatedString. It first locates the
 * placeholder's marker annotation, then looks for the innermost link, and failing that the
 * innermost span style, that fully covers the marker and has a color other than Color.Unspecified.
 * The private helpers apply the same innermost-covering choice with a predicate the caller passes
 * in. All of them rely on contains, which treats identical ranges as nested, so a later duplicate
 * replaces an earlier one.
 */
package ru.torbetra.kite.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle

public val EmptyAnnotatedString: AnnotatedString = AnnotatedString("")

/**
 * Поиск цвета для inline-контента с заданным [id].
 * Сначала цвет ищется в стилях ссылок, покрывающих inline-контент,
 * затем в span-стилях. Если цвет не найден, возвращается [Color.Unspecified].
 */
public fun AnnotatedString.getInlineContentColor(id: String): Color {
    // Only the first marker whose item equals id is kept, and later duplicates are ignored.
    // Without a match the function returns Color.Unspecified before any style is read.
    var rangeId: AnnotatedString.Range<String>? = null
    val refString = "androidx.compose.foundation.text.inlineContent"
    getStringAnnotations(
        tag = refString,
        start = 0,
        end = length,
    ).forEach { annotation ->
        if (rangeId == null && annotation.item == id) {
            rangeId = annotation
        }
    }
    val range = rangeId ?: return Color.Unspecified

    // getLinkAnnotations yields links that overlap the marker, so each one is checked again to
    // make sure it fully covers the marker and carries a specified color.
    val links = getLinkAnnotations(range.start, range.end)
    val link = if (links.isEmpty()) {
        null
    } else {
        var reference: AnnotatedString.Range<LinkAnnotation>? = null
        links.forEach { annotation ->
            val color = annotation.item.styles?.style?.color
            if (contains(annotation.start, annotation.end, range.start, range.end) &&
                color != null && color != Color.Unspecified
            ) {
                val refMatch = reference
                // A candidate replaces the current pick only when it lies inside it or equals it,
                // so the innermost link wins. Of two partly overlapping covers, the one seen first
                // stays.
                if (refMatch == null) {
                    reference = annotation
                } else if (contains(refMatch.start, refMatch.end, annotation.start, annotation.end)) {
                    reference = annotation
                }
            }
        }
        reference?.item
    }
    if (link != null) {
        return link.styles?.style?.color ?: Color.Unspecified
    }

    // When no colored link covers the marker, span styles are searched by the same rule. For
    // example, a red span (0,10) and a blue span (3,6) around a marker at (4,5) give blue, because
    // (3,6) lies inside (0,10).
    val styles = spanStyles
    var reference: AnnotatedString.Range<SpanStyle>? = null
    styles.forEach { annotation ->
        if (contains(annotation.start, annotation.end, range.start, range.end) &&
            annotation.item.color != Color.Unspecified
        ) {
            val refMatch = reference
            if (refMatch == null) {
                reference = annotation
            } else if (contains(refMatch.start, refMatch.end, annotation.start, annotation.end)) {
                reference = annotation
            }
        }
    }
    return reference?.item?.color ?: Color.Unspecified
}

/**
 * Возвращает самый вложенный span-стиль, покрывающий диапазон [start, end]
 * и удовлетворяющий [predicate].
 */
private fun AnnotatedString.getLocalSpanStyleOrNull(
    start: Int,
    end: Int,
    predicate: (SpanStyle) -> Boolean,
): SpanStyle? {
    var range: AnnotatedString.Range<SpanStyle>? = null
    spanStyles.forEach { span ->
        if (contains(span.start, span.end, start, end) && predicate(span.item)) {
            val current = range
            // Because the choice runs in iteration order, the later of two equal ranges wins, and
            // an inner span always replaces an outer one.
            if (current == null || contains(current.start, current.end, span.start, span.end)) {
                range = span
            }
        }
    }
    return range?.item
}

/**
 * Возвращает самую вложенную ссылку, покрывающую диапазон [start, end]
 * и удовлетворяющую [predicate].
 */
private fun AnnotatedString.getLocalLinkAnnotationOrNull(
    start: Int,
    end: Int,
    predicate: (LinkAnnotation) -> Boolean,
): LinkAnnotation? {
    val links = getLinkAnnotations(start, end)
    if (links.isEmpty()) {
        return null
    }
    var link: AnnotatedString.Range<LinkAnnotation>? = null
    links.forEach { item ->
        if (contains(item.start, item.end, start, end) && predicate(item.item)) {
            val current = link
            if (current == null || contains(current.start, current.end, item.start, item.end)) {
                link = item
            }
        }
    }
    return link?.item
}

/**
 * Проверяет, что диапазон target лежит внутри base:
 * Range (1,1) в Range (0,3)
 * Range (0,1) в Range (0,3) и не наоборот (0,3) в (0,1)
 */
private fun contains(baseStart: Int, baseEnd: Int, targetStart: Int, targetEnd: Int): Boolean {
    // Equal ranges count as contained, so (0,3) holds (0,3). The last clause rejects an empty
    // target at the end of a non-empty base, so (0,3) does not hold (3,3), while (2,2) holds
    // (2,2).
    return (baseStart <= targetStart) && (targetEnd <= baseEnd) &&
        (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd))
}
