/*
 * View extensions for fading a view in or out and for changing its height or margins in place.
 * Fading in makes the view visible at once and animates alpha from 0 to 1. Fading out animates
 * alpha from 1 to 0 and only then sets INVISIBLE. Both size helpers write layoutParams back onto
 * the view.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes

/**
 * Reads the duration resource as milliseconds and hands it to the Long overload.
 */
internal fun View.animateVisibility(isVisible: Boolean, @IntegerRes durationMsResId: Int = android.R.integer.config_mediumAnimTime) {
    animateVisibility(isVisible, resources.getInteger(durationMsResId).toLong())
}

internal fun View.animateVisibility(isVisible: Boolean, durationMs: Long = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()) {
    // The start alpha is reset on every call, so a fade-out always starts from fully opaque.
    alpha = if (isVisible) 0f else 1f
    // Hiding keeps the current visibility until the fade-out has finished
    visibility = if (isVisible) View.VISIBLE else visibility
    this.animate()
        .alpha(if (isVisible) 1f else 0f)
        .setDuration(durationMs)
        .setListener(if (isVisible) null else object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@animateVisibility.visibility = View.INVISIBLE
            }
        })
}

internal fun View.updateHeight(newHeight: Int) {
    // This cast throws if layoutParams is null.
    layoutParams = (layoutParams as ViewGroup.LayoutParams).apply { height = newHeight }
}

/**
 * Each default reads the current margin, so for example updateMargin(top = 8) changes only the top
 * margin.
 */
internal fun View.updateMargin(
    start: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    end: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
) {
    // This cast throws unless the params are MarginLayoutParams, even though the defaults fall
    // back to 0.
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
        marginStart = start
        topMargin = top
        marginEnd = end
        bottomMargin = bottom
    }
}

/**
 * A dimension resource in whole pixels.
 */
fun getDimen(context: Context, @DimenRes dimenRes: Int): Int =
    context.resources.getDimensionPixelSize(dimenRes)
