/*
 * Makes every bottom sheet dialog derived from this class open fully expanded. When the dialog is
 * shown, the listener finds the sheet container inside the Material BottomSheetDialog and sets up
 * its BottomSheetBehavior.
 */
package ru.torbetra.feed.mtp_details.presentation.common.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.widget.FrameLayout
import ru.torbetra.feed.solution.foundation.presentation.ui.BaseBottomSheetDialogFragment

abstract class MtpDetailsBaseBottomSheetDialog : BaseBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The behavior is set up on show, once the dialog's content, including the sheet
            // container, is in place.
            setOnShowListener { dialog ->
                val bottomSheet = (dialog as BottomSheetDialog)
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet) as View
                BottomSheetBehavior.from(bottomSheet).apply {
                    // With skipCollapsed, dragging down from the expanded state skips the
                    // collapsed state and hides the sheet.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
