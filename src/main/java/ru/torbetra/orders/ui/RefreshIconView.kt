/*
 * Draws a refresh arrow that can spin without end and can briefly swap to a checkmark to show
 * success. The spin is a view Animation applied to the whole view. The success sequence uses
 * property animators on the two child images. While spinning, a caller-supplied callback runs once
 * per full turn. The caller sets and clears that callback on its own, separately from starting and
 * stopping the spin.
 */
package ru.torbetra.orders.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import ru.torbetra.icon.resolve
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.orders.R
import ru.torbetra.orders.databinding.ViewRefreshIconBinding

private const val ANIMATION_DURATION_LONG = 1000L
private const val ANIMATION_DURATION_SHORT = 500L

class RefreshIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRefreshIconBinding =
        ViewRefreshIconBinding.inflate(LayoutInflater.from(context), this, true)

    private val rotateAnimationListener = object : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {}

        // Runs at the end of each full turn, so once every 1000 ms. When no callback is set, the
        // safe call does nothing.
        override fun onAnimationRepeat(animation: Animation?) {
            onRotateAnimationRepeatCallback?.invoke()
        }
    }

    /**
     * Spins 0 to 360 degrees around the view's own centre, where pivot 0.5 means half the width
     * and half the height. The linear interpolator gives even speed, and it repeats until cleared.
     */
    private val rotateAnimation = RotateAnimation(
        0f,
        360f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        setDuration(ANIMATION_DURATION_LONG)
        repeatCount = Animation.INFINITE
        setAnimationListener(rotateAnimationListener)
        interpolator = LinearInterpolator()
    }

    /**
     * The listener reads this only when a turn repeats, which is after construction, so declaring
     * it after the listener is harmless.
     */
    private var onRotateAnimationRepeatCallback: (() -> Unit)? = null

    init {
        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.RefreshIconView, 0, 0)

        // Falls back to black when the riTint attribute is absent. Only the arrow is tinted, and
        // the checkmark keeps its drawable's own colour.
        val tint = styledAttributes.getColor(
            R.styleable.RefreshIconView_riTint,
            Color.BLACK
        )

        binding.ivUpdate.apply {
            setIcon(Icons.arrow_clockwise_outline)
            setColorFilter(tint)
        }
        binding.ivSuccessUpdate.setImageDrawable(context.resolve(Icons.checkmark))

        // Recycled only after the tint has been read, because a recycled TypedArray must not be
        // read again.
        styledAttributes.recycle()
    }

    fun startLoadingAnimation() {
        startAnimation(rotateAnimation)
    }

    /**
     * Each call builds and starts a new 2000 ms timeline of 500 + 1000 + 500 ms. The checkmark
     * spins in while the arrow fades out, then it holds, then it spins back while the arrow
     * returns.
     */
    fun showSuccessUpdateAnimation() {
        with(binding) {
            val firstAnimator = AnimatorSet().apply {
                duration = ANIMATION_DURATION_SHORT
                playTogether(
                    ObjectAnimator.ofFloat(ivUpdate, View.ALPHA, 1f, 0f),
                    ObjectAnimator.ofFloat(ivSuccessUpdate, View.ROTATION, 0f, 360f),
                    ObjectAnimator.ofFloat(ivSuccessUpdate, View.ALPHA, 0f, 1f),
                )
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // The checkmark is made visible at the start so its fade from alpha 0 can
                        // be seen. The third step hides it again.
                        ivSuccessUpdate.visibility = VISIBLE
                    }
                })
            }

            // Keeps the checkmark on screen unchanged for a while
            val secondAnimator = AnimatorSet().apply {
                duration = ANIMATION_DURATION_LONG
                playTogether(
                    ObjectAnimator.ofFloat(ivSuccessUpdate, View.SCALE_X, 1f, 1f),
                    ObjectAnimator.ofFloat(ivSuccessUpdate, View.SCALE_Y, 1f, 1f)
                )
            }

            val thirdAnimator = AnimatorSet().apply {
                duration = ANIMATION_DURATION_SHORT
                playTogether(
                    ObjectAnimator.ofFloat(ivSuccessUpdate, View.ROTATION, 360f, 0f),
                    ObjectAnimator.ofFloat(ivSuccessUpdate, View.ALPHA, 1f, 0f),
                    ObjectAnimator.ofFloat(ivUpdate, View.ALPHA, 0f, 1f),
                )
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        ivSuccessUpdate.visibility = GONE
                    }
                })
            }

            // The parent set has no duration of its own, so each child keeps its own 500 or 1000
            // ms.
            AnimatorSet().apply {
                playSequentially(firstAnimator, secondAnimator, thirdAnimator)
                start()
            }
        }
    }

    fun stopLoadingAnimation() {
        // Removes only the rotation. It does not touch a running success sequence or the repeat
        // callback.
        clearAnimation()
    }

    fun setRotateAnimationRepeatCallback(callback: () -> Unit) {
        onRotateAnimationRepeatCallback = callback
    }

    fun clearRotateAnimationRepeatCallback() {
        onRotateAnimationRepeatCallback = null
    }
}
