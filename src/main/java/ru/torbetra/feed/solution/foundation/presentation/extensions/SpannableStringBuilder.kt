/*
 * Appends a tinted icon to styled text as an ImageSpan set on a non-breaking space.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

private const val NBSP = "\u00A0"

/**
 * Two NBSPs are added. The first is a gap, and the second carries the span. Because they are
 * non-breaking, the icon stays on the line of the word before it.
 */
fun SpannableStringBuilder.addTrailingIcon(icon: Drawable, tintColor: ColorStateList, size: Int? = null) = append(NBSP).append(
    NBSP,
    run {
        // One size sets both width and height, which gives a square icon. A null size uses the
        // drawable's intrinsic dimensions.
        icon.setBounds(0, 0, size ?: icon.intrinsicWidth, size ?: icon.intrinsicHeight)
        icon.setTintList(tintColor)
        ImageSpan(icon, DynamicDrawableSpan.ALIGN_BOTTOM)
    },
    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
)
