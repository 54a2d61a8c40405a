/*
 * Horizontal slides between feed screens: a screen comes in from the end and leaves towards the
 * end when closed, while the screen under it moves towards and back from the start.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.transitions

import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.transition.Slide

fun Fragment.enableHorizontalEnterTransition() {
    enterTransition = Slide(Gravity.END)
}

fun Fragment.enableHorizontalExitTransition() {
    exitTransition = Slide(Gravity.START)
}

fun Fragment.enableHorizontalReenterTransition() {
    reenterTransition = Slide(Gravity.START)
}

fun Fragment.enableHorizontalReturnTransition() {
    returnTransition = Slide(Gravity.END)
}
