/*
 * Animated height changes of a view: expanding from nothing to a height (or to the height its
 * content wraps to) and collapsing from a height to nothing, after which the view is gone.
 */
@file:JvmName("HeightAnimationKt")

package ru.torbetra.design.ext

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd

fun View.expandToHeightWithAnimation(targetHeight: Int, animationDuration: Long) {
    visibility = View.VISIBLE
    animateHeight(from = 0, to = targetHeight, animationDuration = animationDuration)
}

fun View.expandToWrapContentWithAnimation(animationDuration: Long) {
    val parentWidth = (parent as? View)?.width ?: 0
    val widthSpec = if (parentWidth > 0) {
        View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
    } else {
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    visibility = View.VISIBLE
    animateHeight(from = 0, to = measuredHeight, animationDuration = animationDuration) {
        // Once open, the view follows its content again.
        layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    }
}

fun View.collapseToHeightWithAnimation(targetHeight: Int, animationDuration: Long) {
    animateHeight(from = targetHeight, to = 0, animationDuration = animationDuration) {
        visibility = View.GONE
    }
}

private inline fun View.animateHeight(
    from: Int,
    to: Int,
    animationDuration: Long,
    crossinline onEnd: () -> Unit = {},
) {
    ValueAnimator.ofInt(from, to).apply {
        duration = animationDuration
        addUpdateListener { animator ->
            layoutParams = layoutParams.apply { height = animator.animatedValue as Int }
        }
        doOnEnd { onEnd() }
        start()
    }
}
