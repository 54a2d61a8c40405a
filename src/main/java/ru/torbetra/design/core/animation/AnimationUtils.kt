/*
 * Animators for the view-based screens: a view sliding along X between two offsets, and a view
 * (a toolbar) sliding down into place from above its own height.
 */
package ru.torbetra.design.core.animation

import android.animation.ObjectAnimator
import android.view.View

object AnimationUtils {

    private const val DefaultDurationMillis = 300L

    @JvmStatic
    fun getTranslationXAnimator(
        view: View,
        from: Float,
        to: Float,
        startDelay: Long,
        duration: Long,
    ): ObjectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to).apply {
        this.startDelay = startDelay
        this.duration = duration
    }

    /** Slides the view from one height above its place down to it. */
    @JvmStatic
    fun getTranslationYAnimator(view: View): ObjectAnimator {
        val height = if (view.height > 0) view.height else view.measuredHeight
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -height.toFloat(), 0f).apply {
            duration = DefaultDurationMillis
        }
    }
}
