/*
 * Checks that two runAfterExitAnimation calls made while the exit animation is still running lead
 * to a single run of the work. The fragment is an anonymous subclass whose exit animation is a 300
 * ms value animator.
 */
package ru.torbetra.core.presentation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.design.core.animation.AnimationType

@RunWith(RobolectricTestRunner::class)
class BaseMvpFragmentTest {

    @Test
    fun `a second back press during the exit animation runs the work once`() {
        val fragment = object : BaseMvpFragment() {
            init { animationType = AnimationType.SIMPLE_CHANGE }
            override fun getLayoutRes() = 0
            override fun getExitAnimation(animationType: AnimationType) =
                AnimatorSet().apply { play(ValueAnimator.ofFloat(0f, 1f).setDuration(300)) }
        }
        var runs = 0

        fragment.runAfterExitAnimation { runs++ }
        fragment.runAfterExitAnimation { runs++ }
        // Advancing the main looper by one second lets the 300 ms animation end and its end
        // callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(1, runs)
    }
}
