/*
 * Base bottom sheet for the voyagers picker. It applies the picker's style when created. Once the
 * dialog is shown, it forces the sheet into the expanded state.
 */
package ru.torbetra.new_voyagers_picker.presentation

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.torbetra.new_voyagers_picker.R

open class BaseVoyagersPickerBottomSheetFragment: BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before onCreateDialog builds the dialog, so the dialog is created
        // with this style.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.PsngVoyagersPickerBottomSheet
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open the sheet fully expanded, without an intermediate collapsed state
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Material's bottom sheet container is looked up inside the show listener, where the
            // dialog has its content. The !! throws if the container is not found.
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            // With skipCollapsed set, dragging the expanded sheet down hides it instead of
            // stopping at the collapsed height.
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
