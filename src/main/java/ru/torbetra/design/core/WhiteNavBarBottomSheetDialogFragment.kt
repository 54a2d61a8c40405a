/*
 * Base bottom sheet fragment that, from API 27 (O_MR1), uses Theme_NoWiredStrapInNavigationBar and
 * paints the window background white below the display height, so the area behind the navigation
 * bar is white. Once the dialog is shown, it also sets the sheet's peek height to the sheet's full
 * measured height.
 */
package ru.torbetra.design.core

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.annotation.RequiresApi
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Базовый боттомшит, который начиная с [Build.VERSION_CODES.O_MR1] делает фон под навигационной панелью белым.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
abstract class WhiteNavBarBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setWhiteNavigationBar(this)
            }
        }
    }

    override fun getTheme(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            R.style.Theme_NoWiredStrapInNavigationBar
        } else {
            super.getTheme()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on show, when the sheet has been laid out and its height is known. It replaces any
        // show listener set on the dialog earlier.
        dialog?.setOnShowListener { dialog ->
            dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = dialog.behavior
                val peekHeight = bottomSheet.height
                // With the peek height equal to the full height, the collapsed state shows the
                // whole sheet. The grandparent relayout applies the new height.
                behavior.setPeekHeight(peekHeight)
                val sheetParent = bottomSheet.getParent()
                sheetParent.getParent().requestLayout()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O_MR1)
    private fun setWhiteNavigationBar(dialog: Dialog) {
        dialog.window?.let { window ->
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            // Layer 0 has no color, so it leaves the window transparent. Layer 1 is white and
            // inset from the top by heightPixels. For a 2000 px display it starts 2000 px down and
            // paints only what lies past that.
            val dimDrawable = GradientDrawable()
            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)
            val layers = arrayOf<Drawable>(dimDrawable, navigationBarDrawable)
            val windowBackground = LayerDrawable(layers)
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)
            window.setBackgroundDrawable(windowBackground)
        }
    }
}
