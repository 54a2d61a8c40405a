/*
 * Base for bottom sheet dialogs that take a shared style and, once shown, stay fully expanded.
 * onCreateDialog hooks a show listener to onBottomSheetShow, and the accessors re-read the dialog
 * on every access.
 */
package ru.torbetra.chat.ui.onboarding

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Throws if no dialog exists yet, so read it only after onCreateDialog has run.
     */
    protected val bottomSheetDialog: BottomSheetDialog
        get() = requireDialog() as BottomSheetDialog

    protected val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
        get() = bottomSheetDialog.behavior

    protected val bottomSheetView: View
        get() = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created for the style to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, ru.torbetra.chat.ui.R.style.AuthOnboardingBaseBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            onBottomSheetShow()
        }
        return dialog
    }

    /**
     * With the peek height equal to the sheet's height and dragging off, the sheet has no smaller
     * state to settle into.
     */
    open fun onBottomSheetShow() = with(bottomSheetBehavior) {
        isDraggable = false
        peekHeight = bottomSheetView.height
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}
