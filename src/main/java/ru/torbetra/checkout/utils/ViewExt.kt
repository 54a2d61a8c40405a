/*
 * Dims a view to 30% opacity when disabled and restores full opacity otherwise.
 */
package ru.torbetra.checkout.utils

import android.view.View

fun View.setTransparency(isEnabled: Boolean) {
    alpha = if (isEnabled) 1F else 0.3F
}
