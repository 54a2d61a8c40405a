/*
 * Helpers for the ratings UI: a factory returning a closure that measures how many lines a review
 * comment wraps to, and a shorthand for inflating a child layout.
 */
package ru.torbetra.ratings.ui.helpers

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import ru.torbetra.design.core.util.UiUtils
import ru.torbetra.ratings.R

/**
 * Counts how many lines a review comment takes at full screen width minus 20dp side margins.
 */
internal fun Context.createTextLinesCounter(): (CharSequence) -> Int {
    return { text: CharSequence ->
        val textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = resources.getDimension(R.dimen.review_comment_text_size)
        }
        // Screen width is read on every call, so counts follow later changes in display width.
        val width =
            resources.displayMetrics.widthPixels - 2 * UiUtils.dpToPx(
                this,
                20f
            ).toInt()

        StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).lineCount
    }
}

/**
 * Passing false for attachToRoot leaves adding the view to the caller, as RecyclerView requires.
 */
internal fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)
