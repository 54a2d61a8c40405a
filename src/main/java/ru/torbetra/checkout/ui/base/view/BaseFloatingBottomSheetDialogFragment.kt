/*
 * Base dialog fragment for bottom sheets that applies a floating style on creation and, in
 * landscape, opens fully expanded on every start; subclasses reach the dialog and its behavior
 * through the two accessors.
 */
package ru.torbetra.checkout.ui.base.view

import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.torbetra.checkout.solution.R

abstract class BaseFloatingBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * requireDialog throws when no dialog exists yet or any more, so both accessors only work
     * while it is alive.
     */
    protected val bottomSheetDialog: BottomSheetDialog
        get() = requireDialog() as BottomSheetDialog
    protected val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
        get() = bottomSheetDialog.behavior

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FloatingBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // With the collapsed state skipped, a downward drag hides the sheet instead of
            // stopping halfway.
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
