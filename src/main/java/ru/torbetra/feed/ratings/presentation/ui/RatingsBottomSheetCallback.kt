/*
 * Turns bottom sheet callbacks into two listener calls: each slide reports HIDE, EXPAND or OTHER,
 * and each state change passes on the upward flag set by the last slide, which is false before any
 * slide.
 */
package ru.torbetra.feed.ratings.presentation.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class RatingsBottomSheetCallback(
    val onExpanding: (Boolean) -> Unit,
    val onSlideAction: (SlideAction) -> Unit
) : BottomSheetBehavior.BottomSheetCallback() {

    // True when the last slide moved the sheet upwards above the collapsed position
    private var isExpanding = false

    private var prevSlideOffset = 0f

    private companion object {
        private const val COLLAPSED_SLIDE_OFFSET = 0.0F
        private const val EXPANDED_SLIDE_OFFSET = 1.0f
        private const val HIDDEN_SLIDE_OFFSET = -1.0f
    }

    enum class SlideAction {
        HIDE, EXPAND, OTHER
    }


    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {
        onExpanding.invoke(isExpanding)
    }

    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float
    ) {
        // Exact float comparison: only offsets of exactly -1 or 1 give HIDE or EXPAND, so 0.999
        // gives OTHER.
        val slideAction = when (slideOffset) {
            HIDDEN_SLIDE_OFFSET -> SlideAction.HIDE
            EXPANDED_SLIDE_OFFSET -> SlideAction.EXPAND
            else -> SlideAction.OTHER
        }
        onSlideAction.invoke(slideAction)

        // Offsets 0.2 then 0.5 set it true, while 0.5 then 0.3, or a rise ending at or below 0,
        // set it false.
        isExpanding = prevSlideOffset < slideOffset && slideOffset > COLLAPSED_SLIDE_OFFSET
        prevSlideOffset = slideOffset
    }
}
