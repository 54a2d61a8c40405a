/*
 * An interpolator that overshoots its end and settles back in damped swings, like a spring; the
 * tension is the length of one swing (a smaller tension swings faster).
 */
package ru.torbetra.search.presentation

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

class SpringInterpolator(private val tension: Float) : Interpolator {

    override fun getInterpolation(input: Float): Float =
        (2.0.pow(-10.0 * input) * sin((input - tension / 4) * (2 * PI) / tension) + 1).toFloat()
}
