/*
 * Animator helpers of the feed screens: chained interpolator and update listener, a view's
 * height animated to a target, and a cross-fade of one view in over another.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

fun ValueAnimator.interpolator(interpolator: TimeInterpolator): ValueAnimator = apply {
    this.interpolator = interpolator
}

fun ValueAnimator.doOnUpdate(onUpdate: (ValueAnimator) -> Unit): ValueAnimator = apply {
    addUpdateListener { onUpdate(it) }
}

/**
 * Animates the height from the current one to [targetHeight]; [onProgress] gets the height and
 * the fraction done, from 0 to 1.
 */
fun View.animateHeight(
    targetHeight: Int,
    durationMs: Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong(),
    onProgress: (height: Int, fraction: Float) -> Unit = { _, _ -> },
): ValueAnimator = ValueAnimator.ofInt(height, targetHeight).apply {
    duration = durationMs.testAwareAnimationDuration()
    addUpdateListener { animator ->
        val value = animator.animatedValue as Int
        updateLayoutParams { height = value }
        onProgress(value, animator.animatedFraction)
    }
    start()
}

/**
 * Fades this view in over [other], which fades out; [other] is gone at the end.
 */
fun View.crossfadeViews(
    other: View,
    durationMs: Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong(),
) {
    val duration = durationMs.testAwareAnimationDuration()
    alpha = 0f
    isVisible = true
    animate().alpha(1f).setDuration(duration).start()
    other.animate().alpha(0f).setDuration(duration).withEndAction {
        other.isVisible = false
    }.start()
}
