/*
 * Base for bottom-sheet dialogs that applies a shared dialog style and, once the dialog is shown,
 * locks the sheet fully expanded at its own height. The protected accessors all go through
 * requireDialog, so they work only once the dialog exists, from onCreateDialog onward.
 */
package ru.torbetra.user_space.presentation.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Под основной доступ к функциональности BottomSheet и его вьюхам
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    protected val bottomSheetDialog: BottomSheetDialog
        get() = requireDialog() as BottomSheetDialog

    protected val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
        get() = bottomSheetDialog.behavior

    protected val bottomSheetView: View
        get() = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here because onCreate runs before onCreateDialog, so the dialog is built with
        // this theme.
        setStyle(STYLE_NORMAL, ru.torbetra.user_space.ui.R.style.UserSpaceBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                onBottomSheetShow()
            }
        }
    }

    open fun onBottomSheetShow() {
        val view = bottomSheetView
        bottomSheetBehavior.apply {
            isDraggable = false
            // The show listener fires after layout, so the sheet's height is known. Using it as
            // the peek height, with dragging off, keeps the sheet at full size.
            peekHeight = view.height
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
