/*
 * Defines the library's animation specs as tween factories, each pairing a default duration with a
 * named cubic Bézier easing, plus one spring-based shake. Every tween factory lets callers
 * override the duration and add a delay, and the default delay is zero.
 */
package ru.torbetra.kite.animation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/**
 * Defaults are in milliseconds. Pop uses 400, slide 500, rotate 240, and the bounce, fade and
 * color specs use 120.
 */
private val defaultPopDurationMillis = 400

private val defaultBounceEnterDurationMillis = 120

private val defaultBounceExitDurationMillis = 120

private val defaultFadeDurationMillis = 120

private val defaultSlideDurationMillis = 500

private val defaultRotateDurationMillis = 240

private val defaultColorDurationMillis = 120

/**
 * A y control point below 0 or above 1 makes the curve dip under its start and overshoot its
 * target. Here -0.50 and 1.25 give pop a wind-up and an overshoot before it settles.
 */
private val PopEasing = CubicBezierEasing(0.75f, -0.50f, 0.0f, 1.25f)

private val BounceInEnterEasing = CubicBezierEasing(0.0f, -0.5f, 1.0f, 0.5f)

private val BounceInExitEasing = CubicBezierEasing(0.0f, 0.0f, 0.5f, 1.25f)

private val BounceOutEnterEasing = CubicBezierEasing(0.75f, -0.50f, 1.0f, 1.0f)

private val BounceOutExitEasing = CubicBezierEasing(0.0f, 0.0f, 0.5f, 1.25f)

/**
 * ColorEasing has the same control points as this curve, so fade and color animations ease
 * identically.
 */
private val FadeEasing = CubicBezierEasing(0.390f, 0.575f, 0.565f, 1.000f)

private val SlideEasing = CubicBezierEasing(0.75f, -0.50f, 0.0f, 1.05f)

private val RotateEasing = CubicBezierEasing(0.455f, 0.030f, 0.515f, 0.955f)

private val ColorEasing = CubicBezierEasing(0.390f, 0.575f, 0.565f, 1.000f)

/**
 * popIn and popOut return the same spec, so enter and exit pops share duration and curve.
 */
fun <T> popIn(
    durationMillis: Int = defaultPopDurationMillis,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> =
    tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = PopEasing)

fun <T> popOut(
    durationMillis: Int = defaultPopDurationMillis,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> =
    tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = PopEasing)

/**
 * The bounce enter and exit variants share the 120 ms default. They differ only in easing, so the
 * in and out bounces curve differently at the same length.
 */
fun <T> bounceInEnter(
    durationMillis: Int = defaultBounceEnterDurationMillis,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> =
    tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = BounceInEnterEasing)

fun <T> bounceInExit(
    durationMillis: Int = defaultBounceExitDurationMillis,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> =
    tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = BounceInExitEasing)

fun <T> bounceOutEnter(
    durationMillis: Int = defaultBounceEnterDurationMillis,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> =
    tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = BounceOutEnterEasing)

fun <T> bounceOutExit(
    durationMillis: Int = defaultBounceExitDurationMillis,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> =
    tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = BounceOutExitEasing)

fun <T> fadeIn(
    durationMillis: Int = defaultFadeDurationMillis,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> =
    tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = FadeEasing)

fun <T> fadeOut(
    durationMillis: Int = defaultFadeDurationMillis,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> =
    tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = FadeEasing)

fun <T> slide(
    durationMillis: Int = defaultSlideDurationMillis,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> =
    tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = SlideEasing)

/**
 * Delegates to fadeIn with the 500 ms slide default, giving a fade curve stretched over the
 * slide's duration.
 */
fun <T> slideInOpacity(
    durationMillis: Int = defaultSlideDurationMillis,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> =
    fadeIn(durationMillis = durationMillis, delayMillis = delayMillis)

/**
 * Delegates to fadeOut with the 500 ms slide default, giving a fade curve stretched over the
 * slide's duration.
 */
fun <T> slideOutOpacity(
    durationMillis: Int = defaultSlideDurationMillis,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> =
    fadeOut(durationMillis = durationMillis, delayMillis = delayMillis)

fun <T> rotate(
    durationMillis: Int = defaultRotateDurationMillis,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> =
    tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = RotateEasing)

fun <T> color(
    durationMillis: Int = defaultColorDurationMillis,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> =
    tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = ColorEasing)

/**
 * A damping ratio well below 1 leaves the spring underdamped, so the value oscillates around its
 * target before it rests.
 */
private val shakeDampingRatio = 0.19f

private val shakeStiffness = 800f

/**
 * A spring has no fixed duration, which is why shake returns a FiniteAnimationSpec rather than a
 * duration-based one and takes no duration or delay.
 */
fun <T> shake(): FiniteAnimationSpec<T> = spring(shakeDampingRatio, shakeStiffness)
