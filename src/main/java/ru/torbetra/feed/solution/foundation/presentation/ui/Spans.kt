/*
 * Helpers that make part of a TextView's text tappable. makeLink puts a span over the link text,
 * colored with the design link color and without underline, then installs ClickableMovementMethod
 * so that taps reach the span. The resource overload formats the text resource with the link
 * string as its argument. setClickableSubstringSpan does the same on an existing SpannableString
 * through ColorizedClickableSpan, with fixed normal and pressed colors.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import ru.torbetra.design.R
import ru.torbetra.design.getLinkColor

fun TextView.makeLink(text: String, link: String, onClick: () -> Unit) {
    val span = SpannableStringBuilder(text)
    // link must occur in text; the span covers only its first occurrence.
    span.setSpan(
        object : ClickableSpan() {
            override fun onClick(view: View): Unit = onClick()
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = context.getLinkColor()
                textPaint.isUnderlineText = false
            }
        },
        text.indexOf(link),
        text.indexOf(link) + link.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    setText(span)
    movementMethod = ClickableMovementMethod
    // Setting a movement method marks the TextView clickable and long-clickable. Resetting both
    // leaves taps outside the span to the parent.
    isClickable = false
    isLongClickable = false
}

fun TextView.makeLink(@StringRes text: Int, @StringRes link: Int, onClick: () -> Unit) {
    this.makeLink(
        text = context.getString(text, context.getString(link)),
        link = context.getString(link),
        onClick = onClick,
    )
}

fun SpannableString.setClickableSubstringSpan(
    context: Context,
    string: String,
    substring: String,
    onClick: () -> Unit,
): SpannableString {
    // Offsets are found in string, not in the receiver, so both must hold the same text. The
    // receiver is returned for chaining.
    setSpan(
        ColorizedClickableSpan(
            clickableColor = context.getColor(R.color.tutu_curacao),
            pressedColor = context.getColor(R.color.tutu_strawberry),
            onClick = onClick,
        ),
        string.indexOf(substring),
        string.indexOf(substring) + substring.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return this
}
