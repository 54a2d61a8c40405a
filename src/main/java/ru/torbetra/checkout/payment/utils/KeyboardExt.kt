/*
 * Reports whether the soft keyboard looks open, as Compose State. A global-layout listener on the
 * host view compares the visible window frame with the root view height on every layout pass. The
 * listener is registered inside a DisposableEffect, which removes it when the composable leaves or
 * the observer changes.
 */
package ru.torbetra.checkout.payment.utils

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
internal fun keyboardAsState(): State<Boolean> {
    val keyboardState = remember { mutableStateOf(false) }

    val view = LocalView.current
    val viewTreeObserver = view.viewTreeObserver

    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val screenHeight = view.rootView.height
            val keypadHeight = screenHeight - r.bottom
            // For example, a root height of 2000 and a visible bottom of 1200 leave 800 pixels
            // hidden, which is above the 300 threshold, so the state is true. A 100-pixel
            // navigation bar stays below the threshold.
            keyboardState.value = keypadHeight > screenHeight * 0.15
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return keyboardState
}
