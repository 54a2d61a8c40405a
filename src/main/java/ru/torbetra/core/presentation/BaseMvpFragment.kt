/*
 * Base for MVP fragments that inflates a subclass layout and reads an animation type from its
 * arguments in onCreate. onViewCreated runs the enter animator set once for a fresh fragment, and
 * runAfterExitAnimation plays the exit set before running a callback. Subclasses supply both sets
 * through getEnterAnimation and getExitAnimation, and a null set means no animation plays.
 */
package ru.torbetra.core.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.annotation.LayoutRes
import androidx.annotation.Nullable
import com.arellomobile.mvp.MvpAppCompatFragment
import ru.torbetra.design.core.animation.AnimationType

abstract class BaseMvpFragment : MvpAppCompatFragment(), BackPressedDelegate {

    /**
     * Set on the first view creation, so later view recreations of the same instance skip the
     * enter animation.
     */
    private var alreadyLoaded: Boolean = false
    protected open var animator: AnimatorSet? = null
    protected open var animationType: AnimationType = AnimationType.NONE
    open var disableFragmentAnimations: Boolean = false

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    /**
     * Trigger whenever backPressed event detected
     * return true if backPressed event has been consumed by the fragment
     */
    override fun onBackPressed(): Boolean {
        // By default the back press is left to the host.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments animationType stays NONE.
        if (arguments != null) {
            arguments?.let { updateAnimationType(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // When the flag is false, the fragment transition is replaced by an empty animation of
        // zero duration, so the view changes at once; when it is true, the default transition is
        // used.
        return if (!disableFragmentAnimations) {
            (object : Animation() {}).apply {
                duration = 0L
            }
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null && !alreadyLoaded) {
            alreadyLoaded = true
            // Initial view values are set before the enter animator starts, so the first frame
            // already shows them.
            if (animationType != AnimationType.NONE) {
                initViewPropertiesBeforeAnimation(animationType)
            }
            runEnterAnimation()
        }
    }

    /**
     * Initialize view properties for animation
     *
     * @param animationType - Type of entering animation
     */
    open fun initViewPropertiesBeforeAnimation(animationType: AnimationType) {}

    open fun runAfterExitAnimation(runnable: Runnable) {
        // A running animator has its listeners removed and is then stopped before the exit
        // animator replaces it, so the end callback that cancel() fires runs no earlier work.
        animator?.let {
            if (it.isRunning) {
                it.removeAllListeners()
                it.cancel()
            }
        }

        if (animationType != AnimationType.NONE) {
            animator = getExitAnimation(animationType)
            if (animator != null) {
                animator?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        runnable.run()
                    }
                })
                animator?.start()
            } else {
                // With no exit animator, or with type NONE, the callback runs immediately and
                // synchronously.
                runnable.run()
            }
        } else {
            runnable.run()
        }
    }

    /**
     * Updating animation type from bundle's extras
     *
     * @param data Extra info for [Fragment]
     * @see AnimationType.SIMPLE_CHANGE
     */
    private fun updateAnimationType(data: Bundle) {
        // Any arguments bundle defaults to SIMPLE_CHANGE, and a present key overrides it.
        // "SIMPLE_CHANGE" gives SIMPLE_CHANGE, null or empty gives NONE, and a name matching no
        // constant makes valueOf throw IllegalArgumentException.
        animationType = AnimationType.SIMPLE_CHANGE
        if (data.containsKey("EXTRA_ANIMATION_TYPE")) {
            val extra = data.getString("EXTRA_ANIMATION_TYPE")
            animationType = if (!TextUtils.isEmpty(extra)) {
                AnimationType.valueOf(extra ?: "")
            } else {
                AnimationType.NONE
            }
        }
    }

    /**
     * Run enter animation
     */
    private fun runEnterAnimation() {
        if (animationType != AnimationType.NONE) {
            animator = getEnterAnimation(animationType)
            animator?.start()
        }
    }

    open fun onBackPressedWithAnimation() {
        // The activity finishes only after the exit animation ends, or at once when none runs.
        runAfterExitAnimation({ activity?.finish() })
    }

    @Nullable
    open fun getEnterAnimation(animationType: AnimationType): AnimatorSet? {
        return null
    }

    @Nullable
    open fun getExitAnimation(animationType: AnimationType): AnimatorSet? {
        return null
    }
}
