/*
 * Hides the keyboard once when the user starts dragging a RecyclerView, and resets when scrolling
 * stops.
 */
package ru.torbetra.checkout.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class KeyboardDismissingScrollListener: RecyclerView.OnScrollListener() {

    var focusableView: View? = null
    /**
     * Prevents repeated dismissal within one gesture, and is cleared on SCROLL_STATE_IDLE.
     */
    private var isKeyboardDismissedByScroll = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                if (!isKeyboardDismissedByScroll) {
                    // Focus is cleared from focusableView if it is set, otherwise from the
                    // RecyclerView itself.
                    focusableView?.clearFocusAndHideKeyboard() ?: recyclerView.clearFocusAndHideKeyboard()
                    isKeyboardDismissedByScroll = true
                }
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                isKeyboardDismissedByScroll = false
            }
            else -> {
                super.onScrollStateChanged(recyclerView, newState)
            }
        }
    }
}
