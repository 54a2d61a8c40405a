/*
 * Animations of the checkout screens: an expand arrow that turns half a circle, and the slide
 * between the screens of the checkout flow (the first screen only slides out and back in).
 */
package ru.torbetra.checkout.utils

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialSharedAxis

private const val HALF_CIRCLE_DEGREES = 180f

fun View.applyHalfCircleRotationAnimation(isRotated: Boolean) {
    animate().rotation(if (isRotated) HALF_CIRCLE_DEGREES else 0f).start()
}

fun Fragment.applyInitialTransitionAnimation() {
    exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
}

fun Fragment.applyIntermediateTransitionAnimation(fragment: Fragment = this) {
    fragment.applyInitialTransitionAnimation()
    fragment.enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
    fragment.returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
}
