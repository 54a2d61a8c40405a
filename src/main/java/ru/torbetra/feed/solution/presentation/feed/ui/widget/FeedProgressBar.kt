/*
 * Shows the feed's loading indicator with a caption, animating the bar toward full over a long
 * duration. showProgress defers its work until the view is attached, keeping at most one pending
 * action that onAttachedToWindow runs once and then clears. setProgress either jumps the bar or
 * animates it through one reused ObjectAnimator, which is cancelled when the view is detached.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import ru.torbetra.feed.solution.databinding.FdsnViewFeedProgressBarBinding

/**
 * Индикатор загрузки ленты с текстом.
 */
class FeedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val progressBar: ProgressBar
    internal val primaryTextView: TextView
    internal val progressAnimation: ObjectAnimator

    private var onAttachAction: (() -> Unit)? = null

    init {
        val viewBinding = FdsnViewFeedProgressBarBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

        progressBar = viewBinding.progressBar
        primaryTextView = viewBinding.primaryTextView

        // A single animator on the bar's progress property is created once and retargeted on every
        // animated setProgress call.
        progressAnimation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress)

        if (isInEditMode) {
            showProgress("Progress")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The pending action runs once and is cleared, so a later reattach does not repeat it.
        onAttachAction?.invoke()
        onAttachAction = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressAnimation.cancel()
    }

    fun showProgress(
        message: CharSequence,
        reset: Boolean = false
    ) {
        doOnAttach {
            // With reset, the bar jumps to 0 first, so the animation starts from empty instead of
            // from the current value.
            if (reset) {
                setProgress(0, animate = false, duration = 0L)
            }
            primaryTextView.text = message
            // This animates to 100, which is 10000 on the bar, over DURATION_FAST, 30 seconds.
            setProgress(100, animate = true, duration = DURATION_FAST)
        }
    }

    internal fun setProgress(
        progress: Int,
        animate: Boolean,
        duration: Long
    ) {
        if (!animate) {
            // Значение progress масштабируется на 100 для ProgressBar.
            progressBar.progress = progress * 100
        } else {
            progressAnimation.run {
                // Cancelling first stops any running animation, and the new one starts from the
                // bar's current value, for example from 4000 up to 10000.
                cancel()
                setIntValues(progressBar.progress, progress * 100)
                setDuration(duration)
                interpolator = decelerateInterpolator
                start()
            }
        }
    }

    private fun doOnAttach(action: () -> Unit) {
        // If called several times before attach, only the latest action is kept and the earlier
        // ones are dropped.
        if (isAttachedToWindow) action() else onAttachAction = action
    }

    private companion object {
        private const val DURATION_FAST = 30000L
        private val decelerateInterpolator = DecelerateInterpolator()
    }
}
