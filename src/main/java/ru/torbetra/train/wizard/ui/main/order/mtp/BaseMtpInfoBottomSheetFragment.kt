/*
 * Base bottom sheet dialog that applies its own style and always opens fully expanded, skipping
 * the collapsed state.
 */
package ru.torbetra.train.wizard.ui.main.order.mtp

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.torbetra.train.wizard.R

open class BaseMtpInfoBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before onCreateDialog builds the dialog that uses it.
        setStyle(STYLE_NORMAL, R.style.MtpInfoBottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState)).apply {
            // The bottom sheet container is looked up once the dialog is shown, and its behavior
            // is changed there. The !! assumes that the Material layout provides a view with that
            // id.
            setOnShowListener { dialogInterface ->
                BottomSheetBehavior.from(
                    (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(
                        com.google.android.material.R.id.design_bottom_sheet
                    )!!
                ).apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
