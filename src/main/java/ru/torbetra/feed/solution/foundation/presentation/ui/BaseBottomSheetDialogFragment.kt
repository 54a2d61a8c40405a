/*
 * The base of the feed's bottom sheets: shows the given layout, if any, and gives access to the
 * sheet's behaviour once the dialog exists.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui

import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment(
    @LayoutRes contentLayoutId: Int = 0,
) : BottomSheetDialogFragment(contentLayoutId) {

    val bottomSheetBehavior: BottomSheetBehavior<*>
        get() = (requireDialog() as BottomSheetDialog).behavior

    /** The sheet that the dialog slides up, which holds the fragment's view. */
    val bottomSheetView: android.view.View
        get() = requireDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet)
}

/**
 * Calls [onCollapsed] each time the sheet comes to rest collapsed or hidden.
 */
fun BottomSheetBehavior<*>.addOnCollapsedListener(onCollapsed: () -> Unit) {
    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: android.view.View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                onCollapsed()
            }
        }

        override fun onSlide(bottomSheet: android.view.View, slideOffset: Float) = Unit
    })
}
